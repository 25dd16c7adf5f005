/*
 * Shows a two-column grid of countries fetched from mapVrApi, and opens the scenic-spot list for a
 * country that is tapped. BaseActivity injects mapVrApi when the context becomes available, which
 * has happened by the time super.onCreate returns, so onCreate may use it. The adapter is attached
 * before loading starts, and the load runs in a coroutine bound to the activity's lifecycle.
 */
package com.alreto.mapvr_ui668.ui.scenery

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alreto.mapvr_ui668.databinding.ActivityCountryListBinding
import com.alreto.mapvr_ui668.databinding.ItemCountryRecyclerviewBinding
import com.alreto.mapvr_ui668.ui.setting.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import javax.inject.Inject
import unnamed.MapVrApi
import unnamed.call
import unnamed.loadImage

/** The countries with scenic spots; a tap lists that country's spots. */
class CountryListActivity : BaseActivity<ActivityCountryListBinding>() {
    @Inject
    lateinit var mapVrApi: MapVrApi

    val adapter = object : BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_country_recyclerview) {
        override fun convert(holder: BaseViewHolder, item: Country) {
            ItemCountryRecyclerviewBinding.bind(holder.itemView).apply {
                tvCountryName.text = item.name
                imgCountry.loadImage(item.image)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.setOnClickListener { finish() }
        // Two cells per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val country = adapter.getItem(position)
            ScenicSpotActivity.Launcher.start(this, country.name, country.id, 200)
        }
        launchInLifecycleScope {
            val result = call { mapVrApi.countries() }
            // On failure the list keeps what it already had, which is empty on the first load.
            if (result.success()) adapter.setList(result.data)
            // This is set whether or not the call succeeded; the adapter shows the empty layout
            // only while its list has no items.
            adapter.setEmptyView(R.layout.search_no_data)
        }
    }
}
