/*
 * Provides dependencies by hand. AppComponent, owned by the Application, builds one Retrofit
 * client lazily and fills @Inject fields by reflection. Screens reach it through
 * GeneratedComponentOwner, ComponentManager or FragmentComponentHolder, and all of them return the
 * same application component. Each screen's ContextInjector subclass runs inject once, when the
 * screen's context becomes available. The three fragment entry-point interfaces route to the same
 * inject.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alreto.mapvr_ui668.Hilt_LoginActivity
import com.alreto.mapvr_ui668.Hilt_MainActivity
import com.alreto.mapvr_ui668.Hilt_RegisterActivity
import com.alreto.mapvr_ui668.Hilt_WelcomeActivity
import com.alreto.mapvr_ui668.ui.home.Hilt_AddressMap2Activity
import com.alreto.mapvr_ui668.ui.home.Hilt_SearchActivity
import com.alreto.mapvr_ui668.ui.home.Hilt_TdtSearchActivity
import com.alreto.mapvr_ui668.ui.home.Home2Fragment
import com.alreto.mapvr_ui668.ui.scenery.Hilt_SearchScenicSpotActivity
import com.alreto.mapvr_ui668.ui.scenery.SceneryFragment
import com.alreto.mapvr_ui668.ui.tool.Luopan2Fragment
import com.alreto.mapvr_ui668.vip.Hilt_BuyVipActivity
import com.solneto.xbqpanorama.PanoramaUtils
import javax.inject.Inject
import kotlin.reflect.KMutableProperty0
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app-wide component, made by the Application: it provides the backend clients and fills
 * every @Inject field of the screens that ask it to.
 */
class AppComponent : Home2FragmentEntryPoint, Luopan2FragmentEntryPoint, SceneryFragmentEntryPoint {
    /**
     * The interceptor reads the token on every request, so logging in or out takes effect without
     * rebuilding the client. With token abc the request carries "Authorization: Bearer abc";
     * without a session it goes out unchanged.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val token = VipStateHolder.currentLogin()?.token
                chain.proceed(if (token == null) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .build()
    }

    /**
     * Each lazy value is built once per AppComponent, so every screen it injects shares the same
     * clients and repository.
     */
    val commonApi: CommonApi by lazy { retrofit.create(CommonApi::class.java) }
    val mapVrApi: MapVrApi by lazy { retrofit.create(MapVrApi::class.java) }
    val userRepository by lazy { UserRepository(commonApi) }
    private val panoramaUtils by lazy { PanoramaUtils(mapVrApi) }

    /** Sets each @Inject field of [target] and its superclasses. */
    fun inject(target: Any) {
        // Walks up the class chain because declaredFields lists only a class's own fields;
        // otherwise @Inject fields in base classes would stay unset.
        var type: Class<*>? = target.javaClass
        while (type != null) {
            for (field in type.declaredFields) {
                if (field.isAnnotationPresent(Inject::class.java)) {
                    // isAccessible lets private fields be set.
                    field.isAccessible = true
                    field.set(target, provide(field.type))
                }
            }
            type = type.superclass
        }
    }

    /** App-wide clients are shared; anything else is made anew. */
    private fun provide(type: Class<*>): Any = when (type) {
        // Types match exactly, so a field declared as any other type, even a supertype of these
        // four, falls to the constructor branch. That branch needs a public no-argument
        // constructor or it throws.
        CommonApi::class.java -> commonApi
        MapVrApi::class.java -> mapVrApi
        UserRepository::class.java -> userRepository
        PanoramaUtils::class.java -> panoramaUtils
        else -> type.getDeclaredConstructor().newInstance()
    }

    /**
     * The fragment entry points send fragments to the same reflective inject as activities.
     */
    override fun injectHome2Fragment(fragment: Home2Fragment) = inject(fragment)

    override fun injectLuopan2Fragment(fragment: Luopan2Fragment) = inject(fragment)

    override fun injectSceneryFragment(fragment: SceneryFragment) = inject(fragment)

    /**
     * baseUrl is read again on each access, while retrofit captures it on first use. A value set
     * later changes what DevInfoActivity shows but not where requests go. A set value must end in
     * "/", because Retrofit rejects a base URL without it.
     */
    companion object {
        /** The backend's address: a setting, the maker's host by default. */
        val baseUrl: String get() = System.getProperty("xbq.baseUrl") ?: "https://api.xbqsdk.com/"

        // Requires the Application to implement GeneratedComponentOwner and to return an
        // AppComponent; otherwise a cast throws ClassCastException.
        fun of(context: Context): AppComponent =
            (context.applicationContext as GeneratedComponentOwner).generatedComponent() as AppComponent
    }
}

/** Holds a component: the Application and every Hilt_ class. */
interface GeneratedComponentOwner {
    fun generatedComponent(): Any
}

/** An activity's component: the app-wide one. */
class ComponentManager(private val activity: Activity) {
    /**
     * Every activity gets the application's single component.
     */
    fun generatedComponent(): Any = AppComponent.of(activity.application)
}

/** A fragment's component: the app-wide one. */
class FragmentComponentHolder(private val fragment: Fragment) {
    /**
     * requireActivity throws while the fragment is detached.
     */
    fun generatedComponent(): Any = AppComponent.of(fragment.requireActivity().application)
}

/** Hilt's getContext fix stays on: a detached fragment has no context. */
object GetContextFix {
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = false
}

/** ViewModels come from the activity's or fragment's own factory. */
object ViewModelFactoryHelper {
    @JvmStatic
    fun createFactory(activity: Activity, factory: ViewModelProvider.Factory): ViewModelProvider.Factory = factory

    @JvmStatic
    fun createFactory(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider.Factory = factory
}

/** Injects a screen once, when its context first becomes available. */
open class ContextInjector(
    private val injected: KMutableProperty0<Boolean>,
    private val component: () -> Any,
    private val target: Any,
) : OnContextAvailableListener {
    /**
     * The flag is the screen's own property, reached through the reference. The injector therefore
     * holds no state, and a second context callback on the same screen does nothing.
     */
    override fun onContextAvailable(context: Context) {
        if (!injected.get()) {
            injected.set(true)
            (component() as AppComponent).inject(target)
        }
    }
}

/**
 * Each injector binds one screen's injected property and generatedComponent function, which supply
 * the flag and the AppComponent.
 */
class LoginActivityInjector(a: Hilt_LoginActivity<*>) : ContextInjector(a::injected, a::generatedComponent, a)
class MainActivityInjector(a: Hilt_MainActivity<*>) : ContextInjector(a::injected, a::generatedComponent, a)
class WelcomeActivityInjector(a: Hilt_WelcomeActivity<*>) : ContextInjector(a::injected, a::generatedComponent, a)
class RegisterActivityInjector(a: Hilt_RegisterActivity<*>) : ContextInjector(a::injected, a::generatedComponent, a)
class ActivityContextListener(a: Hilt_AddressMap2Activity<*>) : ContextInjector(a::injected, a::generatedComponent, a)
class SearchScenicSpotContextListener(a: Hilt_SearchScenicSpotActivity<*>) : ContextInjector(a::injected, a::generatedComponent, a)
class SearchContextListener(a: Hilt_SearchActivity<*>) : ContextInjector(a::injected, a::generatedComponent, a)
class TdtSearchContextListener(a: Hilt_TdtSearchActivity<*>) : ContextInjector(a::injected, a::generatedComponent, a)
class BuyVipActivityInjector(a: Hilt_BuyVipActivity) : ContextInjector(a::injected, a::generatedComponent, a)

/** How Hilt_Home2Fragment has its fields filled. */
interface Home2FragmentEntryPoint {
    fun injectHome2Fragment(fragment: Home2Fragment)
}

interface Luopan2FragmentEntryPoint {
    fun injectLuopan2Fragment(fragment: Luopan2Fragment)
}

interface SceneryFragmentEntryPoint {
    fun injectSceneryFragment(fragment: SceneryFragment)
}
