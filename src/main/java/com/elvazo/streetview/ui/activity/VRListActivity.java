/*
 * Shows a two-column grid of scenic spots for one city, fetched page by page from the street
 * service and opened in a web view on tap. The page field is shared by the first load,
 * pull-to-refresh and load-more. The first load and refresh both request page 1, while load-more
 * advances the page number before it asks for the next page. Pressing back runs an ad rule before
 * the screen closes.
 */
package com.elvazo.streetview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.ActivityVrListBinding;
import com.elvazo.streetview.ui.adapter.VRListAdapter;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.bean.street.Scenic;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class VRListActivity extends BaseActivityVB<ActivityVrListBinding> {

    /**
     * Sent to the server as given; it falls back to "0" when the caller passed no city.
     */
    private String city_id;
    private String cityName;
    /**
     * The page number of the most recent request, starting at 1.
     */
    private int page = 1;
    private VRListAdapter vrListAdapter;

    @Override
    protected ActivityVrListBinding getLayout() {
        return ActivityVrListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet get) {
        city_id = get.getIntentValue("city_id","0");
        cityName = get.getIntentValue("cityName","景点");
        binding.titleLayout.title.setText(cityName);
        vrListAdapter = new VRListAdapter(R.layout.item_vr_list);
        binding.list.setLayoutManager(new GridLayoutManager(this,2));
        binding.list.setAdapter(vrListAdapter);
        getScenicList();
    }

    @Override
    protected void setListener() {
        binding.titleLayout.returnBtn.setOnClickListener(v -> finish());
        // Refresh resets paging and replaces the adapter contents with setList, so items added
        // earlier by load-more are discarded.
        binding.refreshLayout.setOnRefreshListener(v->{
            page = 1;
            BusHttp.street().byScenicList(city_id,String.valueOf(page), new Result<List<Scenic>>() {
                @Override
                public void success(List<Scenic> bean) {
                    vrListAdapter.setList(bean);
                    binding.refreshLayout.finishRefresh();
                }
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(v->{
            // The page is advanced before the request. For example, after the first load (page 1)
            // one load-more asks for page 2 and the next asks for page 3.
            page++;
            BusHttp.street().byScenicList(city_id,String.valueOf(page), new Result<List<Scenic>>() {
                @Override
                public void success(List<Scenic> bean) {
                    // An empty page means the end of the list, so load-more is switched off rather
                    // than just completed.
                    if(bean.size() > 0){
                        vrListAdapter.addData(bean);
                        binding.refreshLayout.finishLoadMore();
                    }else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            });
        });
        vrListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Scenic scenic = vrListAdapter.getItem(position);
            VRWebActivity.start(this,scenic.url,scenic.title);
        });
    }

    /**
     * The first load adds to the adapter, which is still empty at this point, using the initial
     * page 1.
     */
    private void getScenicList(){
        BusHttp.street().byScenicList(city_id,String.valueOf(page), new Result<List<Scenic>>() {
            @Override
            public void success(List<Scenic> bean) {
                vrListAdapter.addData(bean);
            }
        });
    }

    /**
     * Back is consumed and control is handed to the ad rule for this scene. The screen closes only
     * when the rule calls back, and super.finish is used directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            RuleManager.get().executeRule(this, Scenes.Scenes_21, ()->{
                super.finish();
            });
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Activity activity, String city_id, String cityName){
        Intent intent = new Intent(activity,VRListActivity.class);
        intent.putExtra("city_id",city_id);
        intent.putExtra("cityName",cityName);
        activity.startActivity(intent);
    }
}
