/*
 * Narrows the return types of request options so that chained calls keep the AppRequestOptions
 * type. As in AppRequestBuilder, base overrides forward to typed methods, and the typed methods
 * call the base through super and cast, so each call reaches the base once. The class is final and
 * declares no fields. AppRequestManager wraps options of any other type into a fresh instance of
 * it.
 */
package com.lorranex.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.cu.j;
import android.support.v4.app.db.l;
import android.support.v4.app.dj.g;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Request options whose fluent calls return this type instead of the base options type.
 */
public final class AppRequestOptions extends g implements Cloneable {

    /**
     * Each cloneAsX casts the result of the base method with the matching letter. It throws
     * ClassCastException if that method returns something other than an AppRequestOptions.
     */
    public AppRequestOptions cloneAsE() {
        return (AppRequestOptions) super.e();
    }

    public AppRequestOptions cloneAsF() {
        return (AppRequestOptions) super.f();
    }

    public AppRequestOptions cloneAsG() {
        return (AppRequestOptions) super.g();
    }

    public AppRequestOptions cloneAsH() {
        return (AppRequestOptions) super.h();
    }

    public AppRequestOptions cloneAsI() {
        return (AppRequestOptions) super.i();
    }

    public AppRequestOptions cloneAsJ() {
        return (AppRequestOptions) super.j();
    }

    public AppRequestOptions cloneAsK() {
        return (AppRequestOptions) super.k();
    }

    // The overrides returning the base type forward to the typed variants.
    @Override
    public android.support.v4.app.dj.a a(float sizeMultiplier) {
        // Forwarding to the typed method keeps the AppRequestOptions type. The typed methods call
        // super explicitly, because calling a(...) on this would land back in these overrides and
        // recurse.
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    public android.support.v4.app.dj.a a(int resourceId) {
        return placeholder(resourceId);
    }

    @Override
    public android.support.v4.app.dj.a a(int width, int height) {
        return override(width, height);
    }

    @Override
    public android.support.v4.app.dj.a a(Resources.Theme theme) {
        return theme(theme);
    }

    @Override
    public android.support.v4.app.dj.a a(j transformation) {
        return transform(transformation);
    }

    @Override
    public android.support.v4.app.dj.a a(l strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public android.support.v4.app.dj.a a(Priority priority) {
        return priority(priority);
    }

    @Override
    public android.support.v4.app.dj.a a(com.bumptech.glide.load.g key) {
        return signature(key);
    }

    @Override
    public android.support.v4.app.dj.a a(Option option, Object value) {
        // The raw pair goes to the generic set, so the value type is not checked against the
        // option here.
        return set(option, value);
    }

    @Override
    public android.support.v4.app.dj.a a(Transformation transformation) {
        // A raw Transformation argument selects the fixed-arity transform(Transformation<Bitmap>)
        // over the varargs one, with an unchecked conversion.
        return transform(transformation);
    }

    @Override
    public android.support.v4.app.dj.a a(Class resourceClass) {
        return decode(resourceClass);
    }

    @Override
    public android.support.v4.app.dj.a a(boolean flag) {
        return skipMemoryCache(flag);
    }

    @Override
    public android.support.v4.app.dj.a a(Transformation[] transformations) {
        // The array is passed as the varargs parameter itself. A three-element array arrives at
        // the base as the same three elements.
        return transform(transformations);
    }

    public AppRequestOptions cloneOptions() {
        // Backs both the b() override and clone(), so they return the same kind of result from the
        // base b().
        return (AppRequestOptions) super.b();
    }

    public AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.b(drawable);
    }

    public AppRequestOptions apply(android.support.v4.app.dj.a<?> other) {
        // Passes other to the base b. AppRequestBuilder.apply uses the base a instead.
        // AppRequestManager calls this on a new instance to carry foreign options over.
        return (AppRequestOptions) super.b(other);
    }

    @Override
    public android.support.v4.app.dj.a b() {
        return cloneOptions();
    }

    @Override
    public android.support.v4.app.dj.a b(int resourceId) {
        // An int given to b sets an error resource through the base b(int), while an int given to
        // a sets a placeholder through the base a(int).
        return error(resourceId);
    }

    @Override
    public android.support.v4.app.dj.a b(Drawable drawable) {
        return placeholder(drawable);
    }

    @Override
    public android.support.v4.app.dj.a b(android.support.v4.app.dj.a other) {
        return apply(other);
    }

    @Override
    public android.support.v4.app.dj.a b(boolean flag) {
        // b(boolean) reaches onlyRetrieveFromCache and the base b, while a(boolean) reaches
        // skipMemoryCache and the base a.
        return onlyRetrieveFromCache(flag);
    }

    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        // The explicit super avoids dispatching to the a(float) override above, which forwards
        // back here.
        return (AppRequestOptions) super.a(sizeMultiplier);
    }

    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    public AppRequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.a(theme);
    }

    public AppRequestOptions diskCacheStrategy(l strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.a(priority);
    }

    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        // Callers of this typed method get a compile-time match between the option's Y and the
        // value.
        return (AppRequestOptions) super.a(option, value);
    }

    @SafeVarargs
    public final AppRequestOptions transform(Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.a(transformations);
    }

    @Override
    public android.support.v4.app.dj.a c(Drawable drawable) {
        // c(Drawable) ends in error(Drawable) and the base c, so an error Drawable and an error
        // resource id go through different base letters.
        return error(drawable);
    }

    public AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.a(resourceId);
    }

    public AppRequestOptions transform(j transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    public AppRequestOptions signature(com.bumptech.glide.load.g key) {
        return (AppRequestOptions) super.a(key);
    }

    public AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    public AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.a(resourceClass);
    }

    public AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns cloneOptions instead of calling Object.clone. Nothing here throws the declared
        // checked exception.
        return cloneOptions();
    }

    public AppRequestOptions error(int resourceId) {
        return (AppRequestOptions) super.b(resourceId);
    }

    public AppRequestOptions error(Drawable drawable) {
        return (AppRequestOptions) super.c(drawable);
    }

    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    public android.support.v4.app.dj.a e() {
        return cloneAsE();
    }

    @Override
    public android.support.v4.app.dj.a f() {
        return cloneAsF();
    }

    @Override
    public android.support.v4.app.dj.a g() {
        return cloneAsG();
    }

    @Override
    public android.support.v4.app.dj.a h() {
        return cloneAsH();
    }

    @Override
    public android.support.v4.app.dj.a i() {
        return cloneAsI();
    }

    @Override
    public android.support.v4.app.dj.a j() {
        return cloneAsJ();
    }

    @Override
    public android.support.v4.app.dj.a k() {
        // Like the overrides from e onward, k forwards to the cloneAsX method with the same letter
        // and returns its cast result.
        return cloneAsK();
    }
}
