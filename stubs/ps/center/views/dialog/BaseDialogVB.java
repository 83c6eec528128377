// Stand-in for the maker's base library ps.center (not the real library): view-binding base dialog.
package ps.center.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import androidx.viewbinding.ViewBinding;

/**
 * The animation is an anim resource played on the content when the dialog shows; 0 plays none.
 */
public abstract class BaseDialogVB<VB extends ViewBinding> extends Dialog {
    protected VB binding;
    protected final int animation;

    public BaseDialogVB(Context context, int theme, int animation) {
        super(context, theme);
        this.animation = animation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getLayout();
        setContentView(binding.getRoot());
        initData();
        setListener();
    }

    @Override
    public void show() {
        super.show();
        animate();
    }

    protected void animate() {
        if (animation != 0) {
            binding.getRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), animation));
        }
    }

    protected abstract VB getLayout();

    protected abstract void initData();

    protected void setListener() {
    }
}
