/*
 * Inflates its binding by reflection inside onCreate, so the binding is ready by the time a
 * subclass's onCreate body runs after super. It also registers with EventBus for the activity's
 * lifetime when a subclass asks for it.
 */
package com.solneto.xbqsdk.component.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * An activity whose content is the view binding named by its type argument.
 */
abstract class VBActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T

    val context: Context get() = this

    /** Subscribers return true to be registered with EventBus while they live. */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        // useEventBus is asked again in onDestroy, so it must give the same answer both times for
        // registration and unregistration to pair up.
        if (useEventBus()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        // Walks up the superclass chain to the first type argument that is a ViewBinding class,
        // then calls its static inflate(LayoutInflater). For A : VBActivity<FooBinding>, A's
        // generic superclass is VBActivity<FooBinding>, so FooBinding is used; reaching the top of
        // the chain without one ends in a failed cast.
        var type = javaClass.genericSuperclass
        while (true) {
            if (type is ParameterizedType) {
                val argument = type.actualTypeArguments[0]
                if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                    return argument.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
    }
}
