/*
 * Hands out request builders typed as AppRequestBuilder and keeps options of type
 * AppRequestOptions. Base overrides forward to typed methods that call super and cast, and
 * a(Class) builds an AppRequestBuilder directly through as. Options handed to the protected a(g)
 * are wrapped when they are of another type, so the base receives an AppRequestOptions from this
 * path.
 */
package com.lorranex.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.dj.g;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances.
 */
public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder a(Drawable drawable) {
        return buildDrawable(drawable);
    }

    @Override
    public RequestBuilder a(Uri uri) {
        return buildUri(uri);
    }

    @Override
    public RequestBuilder a(File file) {
        return buildFile(file);
    }

    @Override
    public RequestBuilder a(Class resourceClass) {
        // a(Class) is the path in this class that constructs AppRequestBuilder instances, through
        // as.
        return as(resourceClass);
    }

    @Override
    public RequestBuilder a(Object model) {
        return buildModel(model);
    }

    @Override
    public RequestBuilder a(String string) {
        return buildString(string);
    }

    // Wraps foreign options so that the stored options are always of the app's type.
    @Override
    protected void a(g options) {
        // A plain g is copied onto a fresh AppRequestOptions by apply before it is passed on. An
        // AppRequestOptions is passed through as the same object.
        super.a(!(options instanceof AppRequestOptions) ? new AppRequestOptions().apply(options) : options);
    }

    public AppRequestBuilder<Drawable> buildDrawable(Drawable drawable) {
        // The cast succeeds only when the base returns an AppRequestBuilder. Otherwise it throws
        // ClassCastException, and the Drawable type argument is unchecked because of erasure.
        return (AppRequestBuilder) super.a(drawable);
    }

    public AppRequestBuilder<Drawable> buildUri(Uri uri) {
        return (AppRequestBuilder) super.a(uri);
    }

    public AppRequestBuilder<Drawable> buildFile(File file) {
        return (AppRequestBuilder) super.a(file);
    }

    public AppRequestBuilder<Drawable> buildModel(Object model) {
        return (AppRequestBuilder) super.a(model);
    }

    public AppRequestBuilder<Drawable> buildString(String string) {
        return (AppRequestBuilder) super.a(string);
    }

    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // glide and context are inherited from the base manager. Passing this links the new
        // builder to this manager.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder h() {
        return asBitmap();
    }

    @Override
    public RequestBuilder i() {
        return asDrawable();
    }

    @Override
    public RequestBuilder j() {
        return asFile();
    }

    public AppRequestBuilder<Bitmap> asBitmap() {
        // Bitmap, Drawable and File in these return types are asserted by the casts only and are
        // not verified at runtime.
        return (AppRequestBuilder) super.h();
    }

    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) super.i();
    }

    public AppRequestBuilder<File> asFile() {
        return (AppRequestBuilder) super.j();
    }
}
