/*
 * A background view that loads an image with Glide, centre-crops it to the view's size and, when a
 * BlurTransformation is assigned, blurs it. loadToken works as a generation counter: each
 * loadSource call and each detach increments it, and loadWithSize goes ahead only when the token
 * it receives still matches. When the view has no size yet, loadSource registers a layout listener
 * that carries the token instead of loading. The request field holds the current target so it can
 * be cleared before a new load or on detach.
 */
package com.github.selbetor.zero.music.widget.background;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import backdrop.BlurLayoutListener;
import backdrop.BlurTarget;
import backdrop.SettingNavigation;

import com.bumptech.glide.request.BaseRequestOptions;

public final class BlurImageView extends SettingNavigation {
    public BlurTransformation blurTransformation;

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final BlurTransformation getBlurTransformation() {
        return this.blurTransformation;
    }

    public float getMaxBrightness() {
        return 150.0F;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Bumping the token makes any later loadWithSize call that carries the old token return
        // without loading.
        this.loadToken++;
        BlurTarget request = this.request;
        if (request != null)
            Glide.with(this).clear(request);
        this.request = null;
        super.onDetachedFromWindow();
    }

    public void setBackground(String path) {
        loadSource(path);
    }

    public final void setBlurTransformation(BlurTransformation floatEmitSuspendLambda) {
        this.blurTransformation = floatEmitSuspendLambda;
    }

    public int loadToken;
    public final void setFilterEnabled(boolean paramBoolean) {}

    public BlurTarget request;

    public void setOnColorChangedCallback(Function1 paramFunction1) {}

    public final void loadWithSize(int paramInt1, int paramInt2, int paramInt3, Object paramObject) {
        // A newer load has replaced this one, or there is no size yet
        if (paramInt1 <= 0 || paramInt2 <= 0 || paramInt3 != this.loadToken)
            return;

        // The target gets the same token and becomes the current request, so the next loadSource
        // or detach can clear it.
        BlurTarget target = new BlurTarget(paramInt3, this);
        this.request = target;
        RequestBuilder request = Glide.with(this).asBitmap().load(paramObject).transition(BitmapTransitionOptions.withCrossFade());
        BlurTransformation floatEmitSuspendLambda = this.blurTransformation;
        BaseRequestOptions transformed = null;
        if (floatEmitSuspendLambda != null) {
            // MultiTransformation applies its parts in order, so the image is cropped to the
            // view's shape before it is blurred.
            transformed = request.transform(new MultiTransformation(new CenterCrop(), floatEmitSuspendLambda));
        }
        // Without a blur transformation, only the centre crop is applied.
        if (transformed == null) {
            transformed = request.transform(new CenterCrop());
        }
        // Decodes at exactly the view's size; for example, a 1080 × 600 view asks Glide for a 1080
        // × 600 bitmap.
        RequestBuilder sized = (RequestBuilder) transformed.override(paramInt1, paramInt2);
        sized.into(target);
    }

    public final void loadSource(Comparable paramObject) {
        // The new token is kept in i and passed to whichever path loads, so only this call's load
        // survives a later call.
        int i = this.loadToken + 1;
        this.loadToken = i;
        BlurTarget blurTarget = this.request;
        if (blurTarget != null)
            Glide.with(this).clear(blurTarget);
        this.request = null;
        setVisibility(VISIBLE);
        if (getWidth() > 0 && getHeight() > 0) {
            loadWithSize(getWidth(), getHeight(), i, paramObject);
        } else if (isLaidOut() && !isLayoutRequested()) {
            if (i == this.loadToken)
                loadWithSize(getWidth(), getHeight(), i, paramObject);
        } else {
            // Not laid out yet: the load waits for a layout change to supply a size, carrying
            // token i so that a newer load made in the meantime takes precedence.
            addOnLayoutChangeListener(new BlurLayoutListener(i, this, paramObject));
        }
    }

    public void setBackground(Uri paramUri) {
        loadSource(paramUri);
    }
}
