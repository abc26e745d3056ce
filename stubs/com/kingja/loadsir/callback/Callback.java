// Stand-in for the LoadSir library's Callback: one page state (loading, empty, error ...) whose layout
// the subclass names in onCreateView. Nothing in the app registers these states with a loader, so the
// stand-in only carries that one member.
package com.kingja.loadsir.callback;

public abstract class Callback {

    protected abstract int onCreateView();
}
