/*
 * Narrows the return types of a request builder so that chained calls keep the AppRequestBuilder
 * type. Each typed method (load, override, placeholder, error, transform and the rest) calls the
 * matching one- or two-letter base method through super and casts the result. Each override of a
 * base method forwards to one of those typed methods. So a call reaches the base implementation
 * once, whichever name the caller uses. The class holds no fields of its own, and every request
 * setting stays in the base builder.
 */
package com.lorranex.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.cu.j;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.g;

import java.io.File;

/**
 * Request builder whose fluent calls return this type instead of the base builder type.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {

    /**
     * Package-private, so builders are made inside this package. AppRequestManager.as passes
     * itself as the request manager and the requested resource class as transcodeClass.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each cloneAsX casts the result of the base method with the matching letter. The cast throws
     * ClassCastException if that method returns anything other than an AppRequestBuilder, and
     * because of erasure the TranscodeType argument is never checked at runtime.
     */
    public AppRequestBuilder<TranscodeType> cloneAsE() {
        return (AppRequestBuilder) super.e();
    }

    public AppRequestBuilder<TranscodeType> cloneAsF() {
        return (AppRequestBuilder) super.f();
    }

    public AppRequestBuilder<TranscodeType> cloneAsG() {
        return (AppRequestBuilder) super.g();
    }

    public AppRequestBuilder<TranscodeType> cloneAsH() {
        return (AppRequestBuilder) super.h();
    }

    public AppRequestBuilder<TranscodeType> cloneAsI() {
        return (AppRequestBuilder) super.i();
    }

    public AppRequestBuilder<TranscodeType> cloneAsJ() {
        return (AppRequestBuilder) super.j();
    }

    public AppRequestBuilder<TranscodeType> cloneAsK() {
        return (AppRequestBuilder) super.k();
    }

    /**
     * Backs the a() and b() overrides and clone() alike, so all three return the result of the
     * base a().
     */
    public AppRequestBuilder<TranscodeType> cloneAsBuilder() {
        return (AppRequestBuilder) super.a();
    }

    // The overrides returning the base types forward to the typed variants.
    @Override
    public android.support.v4.app.dj.a a(float sizeMultiplier) {
        // Forwarding to the typed method rather than to super keeps the subclass return type. The
        // typed method must call super.a in turn, since a plain a(...) there would dispatch back
        // to this override and recurse until the stack overflows.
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
        // The parameter type j matches transform(j) exactly, so this call does not reach the
        // Transformation overloads below.
        return transform(transformation);
    }

    @Override
    public android.support.v4.app.dj.a a(android.support.v4.app.db.l strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public android.support.v4.app.dj.a a(Priority priority) {
        return priority(priority);
    }

    @Override
    public android.support.v4.app.dj.a a(g key) {
        return signature(key);
    }

    @Override
    public android.support.v4.app.dj.a a(Option option, Object value) {
        // The raw Option and Object are handed to the generic set, so Y is inferred without a
        // check. A value whose type does not suit the option still reaches the base.
        return set(option, value);
    }

    @Override
    public android.support.v4.app.dj.a a(Transformation transformation) {
        // A raw Transformation argument selects transform(Transformation<Bitmap>) rather than the
        // varargs overload, because Java tries fixed-arity candidates first. The conversion is
        // unchecked.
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
        // An array argument goes straight into the varargs transform, so no new array is built.
        // For example, a two-element Transformation[] arrives at the base as that same array.
        return transform(transformations);
    }

    @Override
    public RequestBuilder a() {
        return cloneAsBuilder();
    }

    @Override
    public RequestBuilder a(Drawable drawable) {
        return load(drawable);
    }

    @Override
    public RequestBuilder a(Uri uri) {
        return load(uri);
    }

    @Override
    public RequestBuilder a(android.support.v4.app.dj.a other) {
        // The a and b overloads that take another options object both end in apply, which passes
        // that object to the base a.
        return apply(other);
    }

    @Override
    public RequestBuilder a(android.support.v4.app.dj.f requestListener) {
        return listener(requestListener);
    }

    @Override
    public RequestBuilder a(RequestBuilder builder) {
        // The a overload taking a RequestBuilder sets a thumbnail, while the b overload below sets
        // an error builder. They are not interchangeable.
        return thumbnail(builder);
    }

    @Override
    public RequestBuilder a(TransitionOptions transitionOptions) {
        return transition(transitionOptions);
    }

    @Override
    public RequestBuilder a(File file) {
        return load(file);
    }

    @Override
    public RequestBuilder a(Integer resourceId) {
        // The boxed Integer goes to load(Integer) and then to the base a(Integer). This is
        // separate from the primitive a(int), which sets a placeholder: a(5) picks the
        // placeholder, a(Integer.valueOf(5)) picks the load.
        return load(resourceId);
    }

    @Override
    public RequestBuilder a(Object model) {
        // Overloads resolve on the static type, so a String held in an Object variable lands here
        // rather than in a(String).
        return load(model);
    }

    @Override
    public RequestBuilder a(String string) {
        return load(string);
    }

    @Override
    public android.support.v4.app.dj.a b() {
        return cloneAsBuilder();
    }

    @Override
    public android.support.v4.app.dj.a b(int resourceId) {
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
        return onlyRetrieveFromCache(flag);
    }

    @Override
    public RequestBuilder b(android.support.v4.app.dj.f requestListener) {
        // The a listener overload reaches the base a through listener, while this one reaches the
        // base b through addListener.
        return addListener(requestListener);
    }

    @Override
    public RequestBuilder b(RequestBuilder builder) {
        return error(builder);
    }

    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // super is required here. Without it the call would resolve to the a(float) override
        // above, which forwards back to this method.
        return (AppRequestBuilder) super.a(sizeMultiplier);
    }

    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder) super.a(width, height);
    }

    public AppRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
        return (AppRequestBuilder) super.a(theme);
    }

    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        return (AppRequestBuilder) super.a(uri);
    }

    public AppRequestBuilder<TranscodeType> transform(j transformation) {
        return (AppRequestBuilder) super.a(transformation);
    }

    public AppRequestBuilder<TranscodeType> diskCacheStrategy(android.support.v4.app.db.l strategy) {
        return (AppRequestBuilder) super.a(strategy);
    }

    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder) super.a(priority);
    }

    public AppRequestBuilder<TranscodeType> signature(g key) {
        return (AppRequestBuilder) super.a(key);
    }

    /**
     * For callers of this typed method, Y ties the value type to the option at compile time. The
     * raw a(Option, Object) override skips that check.
     */
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (AppRequestBuilder) super.a(option, value);
    }

    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder) super.a(transformation);
    }

    /**
     * The ? super bound accepts transitions declared for TranscodeType or for any supertype of it.
     */
    public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder) super.a(transitionOptions);
    }

    public AppRequestBuilder<TranscodeType> load(File file) {
        return (AppRequestBuilder) super.a(file);
    }

    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder) super.a(resourceClass);
    }

    public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (AppRequestBuilder) super.a(resourceId);
    }

    public AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder) super.a(model);
    }

    public AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder) super.a(string);
    }

    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        // A call with no arguments passes an empty array to the base. This overload is neither
        // final nor @SafeVarargs, unlike its counterpart in AppRequestOptions.
        return (AppRequestBuilder) super.a(transformations);
    }

    @Override
    public android.support.v4.app.dj.a c(Drawable drawable) {
        // c(Drawable) maps to error(Drawable), which reaches the base c. error(int) reaches the
        // base b(int).
        return error(drawable);
    }

    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // A placeholder given as an int goes to the base a(int), and one given as a Drawable goes
        // to the base b(Drawable).
        return (AppRequestBuilder) super.a(resourceId);
    }

    public AppRequestBuilder<TranscodeType> listener(android.support.v4.app.dj.f<TranscodeType> requestListener) {
        return (AppRequestBuilder) super.a(requestListener);
    }

    public AppRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> builder) {
        return (AppRequestBuilder) super.a(builder);
    }

    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (AppRequestBuilder) super.a(flag);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns the result of cloneAsBuilder instead of Object.clone. Nothing here throws the
        // declared checked exception.
        return cloneAsBuilder();
    }

    public AppRequestBuilder<TranscodeType> error(int resourceId) {
        // The error overloads use the base b for an int and for a builder, and the base c for a
        // Drawable.
        return (AppRequestBuilder) super.b(resourceId);
    }

    public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder) super.b(drawable);
    }

    public AppRequestBuilder<TranscodeType> apply(android.support.v4.app.dj.a<?> other) {
        return (AppRequestBuilder) super.a(other);
    }

    public AppRequestBuilder<TranscodeType> addListener(android.support.v4.app.dj.f<TranscodeType> requestListener) {
        return (AppRequestBuilder) super.b(requestListener);
    }

    public AppRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> builder) {
        return (AppRequestBuilder) super.b(builder);
    }

    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // The boolean overloads differ by letter: a(boolean) reaches skipMemoryCache and the base
        // a, while b(boolean) reaches this method and the base b.
        return (AppRequestBuilder) super.b(flag);
    }

    @Override
    public android.support.v4.app.dj.a e() {
        // The e through k overrides each forward to the cloneAsX method with the same letter,
        // which casts the base result.
        return cloneAsE();
    }

    public AppRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (AppRequestBuilder) super.c(drawable);
    }

    @Override
    public android.support.v4.app.dj.a f() {
        return cloneAsF();
    }

    public AppRequestBuilder<TranscodeType> load(Drawable drawable) {
        // Reached from the a(Drawable) override and passed to the base a(Drawable).
        return (AppRequestBuilder) super.a(drawable);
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
        // This is the last of the letter overrides. Each one keeps the AppRequestBuilder type by
        // routing through its cloneAsX method.
        return cloneAsK();
    }
}
