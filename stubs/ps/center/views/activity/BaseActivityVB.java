// Stand-in for the maker's base library ps.center (not the real library): view-binding base activity.
package ps.center.views.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import ps.center.utils.ActivityStackUtils;
import ps.center.views.ViewsLibraryConfig;

public abstract class BaseActivityVB<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackUtils.getInstance().add(this);
        if (ViewsLibraryConfig.IS_OPEN_ALL_FLAG_SECURE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = getLayout();
        setContentView(binding.getRoot());
        initData(new IntentGet(getIntent()));
        setListener();
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.getInstance().remove(this);
        super.onDestroy();
    }

    protected abstract VB getLayout();

    protected abstract void initData(IntentGet intentGet);

    protected void setListener() {
    }
}
