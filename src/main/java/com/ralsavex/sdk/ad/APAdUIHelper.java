/*
 * Builds the small ad badge views placed on ads, and the FrameLayout parameters that position
 * them. createAdImageView sizes an ImageView in dp. It attaches a click listener only when hasId
 * is false, picks an image name by locale, and loads the bitmap from a resource path, falling back
 * to a drawable resource when decoding fails. The varargs getAdMarkViewPoint overloads copy layout
 * params and set gravity from one or two values. The other members hand their arguments to
 * JniLib1747035603 with a fixed integer index and cast what comes back.
 */
package com.ralsavex.sdk.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsavex.sdk.ad.utils.DisplayUtils;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.FileUtils;
import com.ralsavex.sdk.core.utils.IdentifierGetter;
import com.ralsavex.sdk.core.utils.SdkStatus;
import com.ralsavex.sdk.core.utils.resource.APResourceManager;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

public class APAdUIHelper {
    /**
     * The result comes from JniLib1747035603.cL with index 68, cast to View; hasId is passed
     * through unchanged.
     */
    public static View createAdMarkView(boolean hasId) {
        return (View) JniLib1747035603.cL(hasId, 68);
    }

    public static View createAdImageView(String imageName, boolean hasId) {
        ImageView mark = new ImageView(APCore.getContext());
        // The default size is 35×14 dp converted to pixels; when hasId is true it is replaced by
        // 18×7 dp, and the listener branch is skipped.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DisplayUtils.dpToPx(APCore.getContext(), 35.0F), DisplayUtils.dpToPx(APCore.getContext(), 14.0F));
        // The locale flag is read once and used twice: it is captured by the listener below, and
        // it decides which image name is used.
        boolean isCN = SdkStatus.isChineseLocale();
        // Only the badge without an id gets a click listener, so a badge created with hasId has no
        // click handling from this code.
        if (hasId) {
            lp = new ViewGroup.LayoutParams(DisplayUtils.dpToPx(APCore.getContext(), 18.0F), DisplayUtils.dpToPx(APCore.getContext(), 7.0F));
        } else {
            /**
             * 点击角标的监听事件
             */
            mark.setOnClickListener(new View.OnClickListener() {
                {
                    // The instance initializer runs when the listener is constructed and hands the
                    // captured isCN value to native index 66.
                    JniLib1747035603.cV(this, isCN, 66);
                }

                @Override
                public final void onClick(View v) {
                    JniLib1747035603.cV(this, v, 65);
                }
            });
        }

        mark.setLayoutParams(lp);

        // add mark bitmap
        String drawable = StringDecoder.decode(new byte[]{}, new byte[]{});
        // For a non-Chinese locale both the fallback drawable name and imageName are replaced by
        // decoded values, so the caller's imageName is used only in the Chinese locale.
        if (!isCN) {
            String otherName = StringDecoder.decode(new byte[]{}, new byte[]{});
            drawable = StringDecoder.decode(new byte[]{}, new byte[]{});
            imageName = otherName;
        }
        // The name is resolved in two steps: APResourceManager.find, then getPath on the found
        // entry.
        String name = APResourceManager.getPath(APResourceManager.getInstance().find(imageName));
        // If the file is missing, the view is returned sized but with no image. The drawable
        // fallback applies only when the file exists but BitmapFactory.decodeFile returns null.
        if (FileUtils.exists(name)) {
            Bitmap bitmap = BitmapFactory.decodeFile(name);
            mark.setScaleType(ImageView.ScaleType.FIT_XY);
            if (bitmap != null) {
                mark.setImageBitmap(bitmap);
            } else
                mark.setImageResource(IdentifierGetter.getDrawableIdentifier(APCore.getContext(), drawable));
        }
        return mark;
    }

    public static ViewGroup.LayoutParams createDefaultLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With one argument Java picks the non-varargs overload
        // getAdMarkViewPoint(ViewGroup.LayoutParams), which calls native index 75, not the varargs
        // version that sets gravity.
        return getAdMarkViewPoint(lp);
    }

    /**
     * Uses the same 35×14 dp size as the unsized badge, then applies gravity through the overload
     * below.
     */
    public static ViewGroup.LayoutParams getAdMarkViewPoint(int... points) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(APCore.getContext(), 35.0F), DisplayUtils.dpToPx(APCore.getContext(), 14.0F));
        return getAdMarkViewPoint(lp, points);
    }

    /**
     * The params are copied into a new FrameLayout.LayoutParams, so the caller's object is never
     * changed. One value becomes the gravity; two are OR-ed, for example Gravity.TOP |
     * Gravity.RIGHT. Zero values, or more than two, leave gravity at its default.
     */
    public static ViewGroup.LayoutParams getAdMarkViewPoint(ViewGroup.LayoutParams lp, int... points) {
        FrameLayout.LayoutParams autoLp = new FrameLayout.LayoutParams(lp);
        if (points.length == 1) {
            autoLp.gravity = points[0];
        } else if (points.length == 2) {
            autoLp.gravity = points[0] | points[1];
        }
        return autoLp;
    }

    /**
     * Each getMarkBitmapN returns a Bitmap from JniLib1747035603.cL under its own index: 69 to 74
     * here, then 76 and 77 below.
     */
    public static Bitmap getMarkBitmap1() {
        return (Bitmap) JniLib1747035603.cL(69);
    }

    public static Bitmap getMarkBitmap2() {
        return (Bitmap) JniLib1747035603.cL(70);
    }

    public static Bitmap getMarkBitmap3() {
        return (Bitmap) JniLib1747035603.cL(71);
    }

    public static Bitmap getMarkBitmap4() {
        return (Bitmap) JniLib1747035603.cL(72);
    }

    public static Bitmap getMarkBitmap5() {
        return (Bitmap) JniLib1747035603.cL(73);
    }

    public static Bitmap getMarkBitmap6() {
        return (Bitmap) JniLib1747035603.cL(74);
    }

    /**
     * This is the overload createDefaultLayoutParams reaches; the returned params come from native
     * index 75.
     */
    public static ViewGroup.LayoutParams getAdMarkViewPoint(ViewGroup.LayoutParams lp) {
        return (ViewGroup.LayoutParams) JniLib1747035603.cL(lp, 75);
    }

    public static Bitmap getMarkBitmap7() {
        return (Bitmap) JniLib1747035603.cL(76);
    }

    public static Bitmap getMarkBitmap8() {
        return (Bitmap) JniLib1747035603.cL(77);
    }

    /**
     * The constructor only calls native index 67 with this instance.
     */
    public APAdUIHelper() {
        JniLib1747035603.cV(this, 67);
    }

}
