/*
 * These listeners drive SearchActivity through its pageIndex and search(). The keyboard's search
 * key restarts at the first page, loading more moves on one page, and a tapped result goes back to
 * the caller. SearchCache's word set stays null until something fills it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alreto.mapvr_ui668.ui.home.SearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** The search key of the keyboard searches from the first page. */
class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.pageIndex = SearchActivity.INITIAL_PAGE
        activity.search()
        return true
    }
}

/** A tapped place goes back to the map under "poi". */
class SearchItemClickListener(private val activity: SearchActivity, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("poi", activity.adapter.getItem(position)))
        activity.finish()
    }
}

/** Loading more asks for the next page. */
class SearchRefreshListener(private val activity: SearchActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The index is raised before the call, so search() must read pageIndex to fetch the
        // following page.
        activity.pageIndex++
        activity.search()
    }
}

/** Words that overseas search refuses, read once from the system config. */
object SearchCache {
    var FORBIDDEN_WORDS: Set<String>? = null
}
