// Stand-in for the maker's base library ps.center (not the real library): view-binding base dialog
// whose animation is a window animation style.
package ps.center.views.dialog;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogVB2<VB extends ViewBinding> extends BaseDialogVB<VB> {

    public BaseDialogVB2(Context context, int theme, int animationStyle) {
        super(context, theme, animationStyle);
    }

    @Override
    protected void animate() {
        if (animation != 0 && getWindow() != null) {
            getWindow().setWindowAnimations(animation);
        }
    }
}
