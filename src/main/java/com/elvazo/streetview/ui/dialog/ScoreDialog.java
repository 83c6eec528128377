/*
 * Rating dialog that inflates five star items into binding.stars in initData. Tapping a star sets
 * score to its 1-based position and redraws all stars. Submit refuses a score of 0, otherwise
 * shows a thanks toast and dismisses.
 */
package com.elvazo.streetview.ui.dialog;

import android.content.Context;
import android.view.View;

import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogScoreBinding;
import com.elvazo.streetview.databinding.ItemScoreStarBinding;

import java.util.ArrayList;
import java.util.List;

import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * Five-star rating. Tapping star n lights stars 1 to n.
 */
public class ScoreDialog extends BaseDialogVB2<DialogScoreBinding> {

    private static final int STAR_COUNT = 5;

    /**
     * Created in initData; showStars reads it, so initData must run before any redraw.
     */
    private List<ItemScoreStarBinding> stars;
    /**
     * 0 means no star chosen yet, which submit rejects.
     */
    private int score = 0;

    public ScoreDialog(Context context) {
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__up__center);
    }

    @Override
    protected DialogScoreBinding getLayout() {
        return DialogScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        stars = new ArrayList<>();
        for (int i = 0; i < STAR_COUNT; i++) {
            // Attaching with true adds each star to binding.stars in index order, so position
            // matches value.
            ItemScoreStarBinding star = ItemScoreStarBinding.inflate(getLayoutInflater(), binding.stars, true);
            // A per-iteration copy so each listener keeps its own value; the star at index 2 sets
            // score 3.
            final int value = i + 1;
            star.getRoot().setOnClickListener(v -> {
                score = value;
                showStars();
            });
            stars.add(star);
        }
        showStars();
    }

    @Override
    protected void setListener() {
        binding.close.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
            @Override
            public void click(View v) {
                if (score == 0) {
                    ToastUtils.show(Super.getContext(), "请先选择评分");
                    return;
                }
                ToastUtils.show(Super.getContext(), "感谢您的评分");
                dismiss();
            }
        });
    }

    private void showStars() {
        for (int i = 0; i < stars.size(); i++) {
            // Example: score 3 turns indices 0 to 2 on and 3 to 4 off; score 0 turns all five off.
            stars.get(i).star.setImageResource(i < score ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
