package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calnelor.vfcode.widget.VFDiyStyleTextView;

/** Colours a match in a VFDiyStyleTextView with the view's flags colour, without an underline. */
public class DiyClickSpan extends ClickableSpan {
    private final VFDiyStyleTextView view;

    public DiyClickSpan(VFDiyStyleTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(view.flags);
        ds.setUnderlineText(false);
    }
}
