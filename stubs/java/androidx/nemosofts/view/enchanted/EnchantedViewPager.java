// Stand-in for androidx.nemosofts.view.enchanted.EnchantedViewPager (not served by any registry):
// a ViewPager whose off-centre pages fade (useAlpha) and/or shrink (useScale).
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class EnchantedViewPager extends ViewPager {
    private boolean alpha;
    private boolean scale;

    public EnchantedViewPager(Context context) {
        super(context);
    }

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void useAlpha() {
        alpha = true;
        setPageTransformer(false, this::transform);
    }

    public void useScale() {
        scale = true;
        setPageTransformer(false, this::transform);
    }

    private void transform(View page, float position) {
        // 1 for the centred page, 0 for a page one width or more away.
        float near = 1f - Math.min(1f, Math.abs(position));
        page.setAlpha(alpha ? 0.5f + 0.5f * near : 1f);
        float size = scale ? 0.85f + 0.15f * near : 1f;
        page.setScaleX(size);
        page.setScaleY(size);
    }
}
