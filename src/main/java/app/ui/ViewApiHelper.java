/*
 * Groups thin static wrappers around Android view APIs for content info, text selection requests,
 * translation requests and scroll capture. Each wrapper makes a single builder call or constructor
 * call and adds nothing else. The setters return nothing, so callers keep the builder they passed
 * in.
 */
package app.ui;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public abstract class ViewApiHelper {
    public static void noop() {
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // Stores the value under the fixed key "android:text", the only key these helpers write.
        builder.setValue("android:text", translationRequestValue);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        // Always sets the flag to true; this helper offers no way to turn it off.
        builder.setIncludeTextClassification(true);
    }

    /**
     * virtualChildId selects a virtual child within the view that autofillId identifies.
     */
    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * Uses the HostView as the capture target's view; rect, point and callback go to
     * ScrollCaptureTarget unchanged.
     */
    public static ScrollCaptureTarget newScrollCaptureTarget(platform.HostView view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }
}
