/*
 * Renders a small markup as styled text. A string is split on "//", and each piece becomes a
 * Segment whose first character picks bold, size, underline, strikethrough, colour or plain.
 * buildSpannable then joins the pieces and lays spans over them. A style stays open across later
 * pieces until a plain piece or a piece of the same style closes it. Colours and sizes come either
 * inline or from a one-digit "@" index into colorStates and sizes, which initAttrs fills from XML
 * attributes. A format string kept in format goes through String.format before the markup is
 * parsed.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fq.wallpaper.R;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 一个多功能文本控件.
 */
public class MultiFormatTextView extends AppCompatTextView {

    /**
     * Base of one parsed piece: text is the visible content without its marker, and start is its
     * offset in the joined string. buildSpannable fills start before any applySpan call, and end
     * is the offset where the style closes.
     */
    public static abstract class Segment {
        public String text;
        public int start;

        public Segment(String text) {
            this.text = text;
        }

        /**
         * Span type this segment creates; spanClassOf, spansOf and removeSpans use it to find
         * existing spans of the same kind.
         */
        public abstract Class getSpanClass();

        public abstract void applySpan(Spannable spannable, int end);

        /**
         * Static cache of one sample instance per Segment type, filled lazily by spanClassOf and
         * shared by every view.
         */
        public static HashSet<Segment> knownSpanTypes = new HashSet<>();

        /**
         * Maps a Segment class to its span class. It first looks for a cached instance that clazz
         * accepts, and a subclass instance also matches. Otherwise it builds one reflectively. If
         * building fails, the stack trace is printed and Object.class is returned.
         */
        public static Class spanClassOf(Class<? extends Segment> clazz) {
            //知道的类型则返回对应的Span
            for (Segment knownSpanType : knownSpanTypes) {
                if (clazz.isInstance(knownSpanType)) {
                    return knownSpanType.getSpanClass();
                }
            }
            // 不知道的类型则尝试动态生成一个对应类型并返回对应的Span
            try {
                // The first declared constructor is called with all-null arguments, which succeeds
                // only when every parameter is a reference type; otherwise the catch below handles
                // it. The instance is only asked for its span class.
                Constructor<?> defaultConstructor = clazz.getDeclaredConstructors()[0];
                int pnum = defaultConstructor.getParameterTypes().length;
                Segment newInstance = (Segment) defaultConstructor.newInstance(new Object[pnum]);
                knownSpanTypes.add(newInstance);
                return newInstance.getSpanClass();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Object.class;
        }

    }

    public static class BoldSegment extends Segment {
        public BoldSegment(String text) {
            super(text);
        }

        @Override
        public Class getSpanClass() {
            // Bold maps to StyleSpan, so removeSpans(BoldSegment.class) strips every StyleSpan in
            // the text, including italic ones.
            return StyleSpan.class;
        }

        @Override
        public void applySpan(Spannable spannable, int end) {
            if (spannable == null) {
                return;
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled, so the span
            // covers exactly start to end.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static class SizeSegment extends Segment {
        public Integer size;
        /**
         * inDp is true only for sizes typed inline. Sizes taken from the sizes array are pixel
         * values from getDimensionPixelSize.
         */
        public boolean inDp;

        public SizeSegment(String text, Integer size) {
            super(text);
            this.size = size;
        }

        public SizeSegment(String text, Integer size, boolean inDp) {
            super(text);
            this.size = size;
            this.inDp = inDp;
        }

        @Override
        public Class getSpanClass() {
            return AbsoluteSizeSpan.class;
        }

        @Override
        public void applySpan(Spannable spannable, int end) {
            if (spannable == null) {
                return;
            }
            // A null size, left by a failed inline parse, adds no span; the segment's text is
            // still shown.
            if (size != null) {
                spannable.setSpan(new AbsoluteSizeSpan(size, inDp), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public static class UnderlineSegment extends Segment {
        public UnderlineSegment(String text) {
            super(text);
        }

        @Override
        public Class getSpanClass() {
            return UnderlineSpan.class;
        }

        @Override
        public void applySpan(Spannable spannable, int end) {
            if (spannable == null) {
                return;
            }
            spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    public static class StrikethroughSegment extends Segment {
        public StrikethroughSegment(String text) {
            super(text);
        }

        @Override
        public Class getSpanClass() {
            return StrikethroughSpan.class;
        }

        @Override
        public void applySpan(Spannable spannable, int end) {
            if (spannable == null) {
                return;
            }
            spannable.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * Colour segment whose span follows the view's drawable state, so a ColorStateList with
     * pressed or selected entries recolours the text with the view.
     */
    public static class ColorText extends Segment {
        public ColorStateList colors;

        public ColorText(String text, ColorStateList colors) {
            super(text);
            this.colors = colors;
        }

        @Override
        public Class getSpanClass() {
            return ForegroundColorListSpan.class;
        }

        @Override
        public void applySpan(Spannable spannable, int end) {
            if (spannable == null) {
                return;
            }
            // colors is null when neither an index nor a parsable hex prefix was given; then no
            // span is added.
            if (colors != null) {
                spannable.setSpan(new ForegroundColorListSpan(colors), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        /**
         * Non-static inner class, so each span belongs to the ColorText that created it. Because
         * getSpanClass reports this class, removeSpans(ColorText.class) removes only these spans
         * and leaves plain ForegroundColorSpans alone.
         */
        public class ForegroundColorListSpan extends ForegroundColorSpan {
            public ColorStateList colors;

            public ForegroundColorListSpan(ColorStateList colors) {
                // The superclass colour is the list's default, which getForegroundColor returns
                // when colors is null.
                super(colors.getDefaultColor());
                this.colors = colors;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (colors == null) {
                    ds.setColor(getForegroundColor());
                } else {
                    // ds.drawableState is the view state the TextView copies into its paint, so
                    // the colour matches the current state, with the default colour when no entry
                    // matches.
                    ds.setColor(
                            colors.getColorForState(ds.drawableState, colors.getDefaultColor()));
                }
            }
        }

    }

    /**
     * Unstyled piece. buildSpannable treats it as a stop that closes every style still open, so it
     * needs no span of its own.
     */
    public static class PlainSegment extends Segment {
        public PlainSegment(String text) {
            super(text);
        }

        @Override
        public Class getSpanClass() {
            return null;
        }

        @Override
        public void applySpan(Spannable spannable, int end) {
        }
    }

    /**
     * Returns every span of the type spanClass maps to; for example, spansOf(s,
     * UnderlineSegment.class) gives all UnderlineSpans in s.
     */
    public static Object[] spansOf(Spannable spannable, Class<? extends Segment> spanClass) {
        return spannable.getSpans(0, spannable.length(), Segment.spanClassOf(spanClass));
    }

    public MultiFormatTextView(Context context) {
        super(context);
        initAttrs(null);
    }

    public MultiFormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public MultiFormatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    public ColorStateList[] colorStates = new ColorStateList[6];

    /**
     * Pixel sizes picked by "s@n". initAttrs defaults each to 14 px; without attributes they stay
     * 0.
     */
    public int[] sizes = new int[3];

    /**
     * Format string for formatArgs. It may hold String.format conversions and "//" markup
     * together, since the formatted result is parsed afterwards.
     */
    public String format;

    /**
     * s must not be null. Example "Hi //bBold//uBoth//plain" gives plain "Hi ", bold "Bold",
     * underline "Both" and plain "plain" ("p" is no marker). They are joined as "Hi BoldBothplain"
     * with starts 0, 3, 7 and 11. The last piece closes both styles, so bold covers 3–11 and
     * underline 7–11.
     */
    public Spannable buildSpannable(String s) {
        // Every piece goes through parseSegment, including the first one before any "//". So a
        // piece starting with a marker letter is styled: "//but" becomes bold "ut". An empty piece
        // between two "//" becomes an empty plain segment that closes open styles.
        String[] t = s.split("//");
        ArrayList<Segment> segments = new ArrayList<>();
        for (String sub : t) {
            segments.add(parseSegment(sub));
        }
        StringBuilder sb = new StringBuilder();
        for (Segment segment : segments) {
            // All starts must be known before spans are applied, since a span ends at the start of
            // a later segment.
            segment.start = sb.length();
            sb.append(segment.text);
        }
        //根据拼接后的内容生成Spannable
        SpannableString spannable = new SpannableString(sb);
        //记录每种样式当前尚未结束的段落
        Map<Class, Segment> spans = new HashMap<>();
        for (Segment segment : segments) {
            int start = segment.start;
            if (segment instanceof PlainSegment) {
                //如果是文本类型,则直接结束掉当前的Span样式
                for (Segment ds : spans.values()) {
                    ds.applySpan(spannable, start);
                }
                spans.clear();
            } else {
                //其他样式则开启一个新的Span
                Segment last = spans.get(segment.getClass());
                if (last != null) {
                    //如果有同类型的前一个Span则结束前一个Span
                    last.applySpan(spannable, start);
                }
                //开启并存储新的Span
                spans.put(segment.getClass(), segment);
            }
        }
        //把剩余的Span都全部结束掉
        int totalLength = spannable.length();
        for (Segment segment : spans.values()) {
            segment.applySpan(spannable, totalLength);
        }
        return spannable;
    }

    /**
     * If no format is set, the current text becomes the format. After an earlier setTextMulti,
     * that text is already rendered, with its "//" markers removed.
     */
    public void setFormattedText(Object... args) {
        if (this.format == null) {
            this.format = getText().toString();
        }
        setTextMulti(formatArgs(args));
    }

    /**
     * Falls back when String.format throws. For format "Price %d" and the String "12", the retry
     * counts one '%', trims or null-pads args to that count and turns numbers into strings. It
     * then rewrites %d and %f to %s, giving "Price 12". If format is null or the retry fails, the
     * first exception is printed and format is returned.
     */
    public final String formatArgs(Object... args) {
        try {
            return String.format(format, args);
        } catch (Exception e) {
            try {
                if (format != null) {
                    // Counts '%' signs through split, which drops trailing empty pieces: "a%s%s"
                    // gives 2, each '%' of "%%" counts, and a format ending in '%' counts one
                    // less.
                    int argCount = format.split("%").length - 1;
                    // Arrays.copyOf pads with null when args is shorter and drops extras when it
                    // is longer.
                    Object[] objects = Arrays.copyOf(args, argCount);
                    for (int j = 0; j < argCount; j++) {
                        if (objects[j] instanceof Number) {
                            objects[j] = objects[j] + "";
                        }
                    }
                    return String.format(
                            format.replace("%d", "%s").replace("%f", "%s"),
                            objects);
                }
            } catch (Exception ignored) {

            }
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Text set in XML wins over the format attribute for what is shown. It becomes the format only
     * when no format attribute exists. The hint is parsed as markup too.
     */
    public final void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MultiFormatTextView);
            colorStates[0] = a.getColorStateList(R.styleable.MultiFormatTextView_color1);
            colorStates[1] = a.getColorStateList(R.styleable.MultiFormatTextView_color2);
            colorStates[2] = a.getColorStateList(R.styleable.MultiFormatTextView_color3);
            colorStates[3] = a.getColorStateList(R.styleable.MultiFormatTextView_color4);
            colorStates[4] = a.getColorStateList(R.styleable.MultiFormatTextView_color5);
            colorStates[5] = a.getColorStateList(R.styleable.MultiFormatTextView_color6);
            for (int i = 0, size = colorStates.length; i < size; i++) {
                if (colorStates[i] == null) {
                    colorStates[i] = getTextColors();
                }
            }
            // The default 14 is in pixels, since getDimensionPixelSize returns pixels.
            sizes[0] = a.getDimensionPixelSize(R.styleable.MultiFormatTextView_size1, 14);
            sizes[1] = a.getDimensionPixelSize(R.styleable.MultiFormatTextView_size2, 14);
            sizes[2] = a.getDimensionPixelSize(R.styleable.MultiFormatTextView_size3, 14);
            format = a.getString(R.styleable.MultiFormatTextView_format);
            a.recycle();
        }
        CharSequence text = getText();
        if (text != null && text.length() > 0) {
            if (format == null) {
                format = text.toString();
            }
            // The text is rendered even when a format attribute exists; format stays for later
            // setFormattedText calls.
            setTextMulti(text.toString());
        } else if (format != null) {
            setTextMulti(format);
        }

        if (getHint() != null && getHint().length() > 0) {
            setHint(buildSpannable(getHint().toString()));
        }
        requestLayout();
    }

    public final Segment parseSegment(String sub) {
        Segment segment;
        if (sub.length() > 1) {
            String type = sub.substring(0, 1);
            String content = sub.substring(1);
            Integer index = null;
            if (content.startsWith("@")) {
                //解析"@"后的一位索引(从1开始)
                try {
                    // Only one digit is read, so "@12" means index 0 followed by content starting
                    // with "2".
                    index = Integer.parseInt(content.substring(1, 2)) - 1;
                    content = content.substring(2);
                } catch (Exception e) {
                }
            }
            if (type.equals("#")) {
                //是一个颜色段落,格式为: "//#+6位颜色值+文本内容" 或 "//#@色彩索引+文本内容"
                ColorStateList colors = null;
                if (index != null && colorStates != null && colorStates.length > 0) {
                    // The index wraps with modulo, so "@7" with six colours maps to
                    // colorStates[0]. "@0" gives -1, which wraps to the last colour.
                    colors = colorStates[((index % colorStates.length) + colorStates.length)
                            % colorStates.length];
                    // A null slot, as in a view built without attributes, falls back to the
                    // current text colours.
                    if (colors == null) {
                        colors = getTextColors();
                    }
                } else {
                    // Inline colour reads the next six characters as RRGGBB: "#FF0000Red" gives
                    // red and content "Red". If parsing fails, colors stays null and the content
                    // is kept whole.
                    try {
                        //尝试解析6位颜色值,例如 #FF0000abcd
                        colors = ColorStateList
                                .valueOf(Color.parseColor("#" + content.substring(0, 6).trim()));
                        content = content.substring(6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (colors == null) {
                        try {
                            //再次尝试解析6位颜色值
                            colors = ColorStateList
                                    .valueOf(Color.parseColor("#" + content.substring(0, 6).trim()));
                            content = content.substring(6);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                segment = new ColorText(content, colors);
            } else if (type.equalsIgnoreCase("s")) {
                //是一个字号段落,格式为: "//s+两位字号(dp)+文本内容"
                //或 "//s@字号索引+文本内容",从指定index的位置获取默认字号
                Integer size = null;
                boolean isDp = false;
                if (index != null && sizes != null && sizes.length > 0) {
                    // Indexed sizes are pixels, so isDp stays false. The modulo wrap works as for
                    // colours: "@5" with three sizes gives index 4 and sizes[1].
                    size = sizes[((index % sizes.length) + sizes.length) % sizes.length];
                } else {
                    try {
                        // Inline size takes exactly two characters: "s18Big" gives 18 dp and text
                        // "Big". A one-digit size needs a leading space or zero, as in "s 9" or
                        // "s09". On failure size stays null and the content is kept.
                        size = Integer.valueOf(content.substring(0, 2).trim());
                        content = content.substring(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isDp = true;
                }
                segment = new SizeSegment(content, size, isDp);
            } else if (type.equalsIgnoreCase("u")) {
                //是一个下划线段落,格式为: "//u+文本内容"
                segment = new UnderlineSegment(content);
            } else if (type.equalsIgnoreCase("l")) {
                //是一个删除线段落,格式为: "//l+文本内容"
                segment = new StrikethroughSegment(content);
            } else if (type.equalsIgnoreCase("b")) {
                //是一个粗体段落,格式为: "//b+文本内容"
                segment = new BoldSegment(content);
            } else {
                //直接在后面追加一个 PlainSegment 段即可
                segment = new PlainSegment(type + content);
            }
        } else {
            //直接在后面追加一个 PlainSegment 段即可
            segment = new PlainSegment(sub);
        }
        return segment;
    }

    /**
     * Sets the current text and hint again as they are, without rebuilding from format. Colours
     * changed with setColors show only after the next setTextMulti, setFormattedText or
     * setFormatAndArgs.
     */
    public void refreshText() {
        if (getText() != null) {
            setText(getText());
        }
        if (getHint() != null) {
            setHint(getHint());
        }
    }

    /**
     * Strips every span of the type segClass maps to from copies of the text and hint, then sets
     * those copies. Exceptions are printed, not rethrown.
     */
    public void removeSpans(Class<? extends Segment> segClass) {
        try {
            SpannableString spannable = new SpannableString(getText());
            Object[] spans = spansOf(spannable, segClass);
            for (Object span : spans) {
                if (span == null) {
                    continue;
                }
                spannable.removeSpan(span);
            }
            setText(spannable);

            if (getHint() != null) {
                SpannableString hintSpannable = new SpannableString(getHint());
                Object[] hintSpans = spansOf(hintSpannable, segClass);
                for (Object span : hintSpans) {
                    if (span == null) {
                        continue;
                    }
                    hintSpannable.removeSpan(span);
                }
                setHint(hintSpannable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no args, format is rendered without String.format, so '%' sequences stay as written.
     */
    public void setFormatAndArgs(String format, Object... args) {
        this.format = format;
        if (args.length > 0) {
            setTextMulti(formatArgs(args));
        } else {
            setTextMulti(format);
        }
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            if (colorStates.length < colors.length) {
                colorStates = Arrays.copyOf(colorStates, colors.length);
            }
            for (int i = 0; i < colors.length; i++) {
                // Each int becomes a single-colour ColorStateList, so these colours do not change
                // with view state.
                ColorStateList color = ColorStateList.valueOf(colors[i]);
                // If more colours are passed than colorStates holds, the array is grown first.
                // Slots that are not passed keep their earlier values.
                colorStates[i] = color;
            }
        }
    }

    /**
     * Null or empty input clears the text; anything else is parsed as markup.
     */
    public void setTextMulti(String value) {
        if (TextUtils.isEmpty(value)) {
            setText("");
            return;
        }
        setText(buildSpannable(value));
    }

    public void setColors(ColorStateList... colors) {
        if (colors != null && colors.length > 0) {
            colorStates = colors;
        }
    }

}
