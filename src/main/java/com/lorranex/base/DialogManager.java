/*
 * Tracks open dialogs in one static stack shared through a lazily held singleton, so callers must
 * add and remove each dialog themselves. The last added dialog counts as current, and
 * dismissAllDialog closes every tracked dialog unless a LoadingDialog is on top.
 */
package com.lorranex.base;

import android.app.Dialog;

import com.lorranex.weight.dialogs.LoadingDialog;

import java.util.Stack;

/**
 * 弹框管理器
 */
public class DialogManager {

    /**
     * Created on the first addDialog; null and empty both mean no dialogs are tracked.
     */
    private static Stack<Dialog> dialogStack;
    private DialogManager() {}


    private static class SingleHolder {
        private static DialogManager instance = new DialogManager();
    }
    public static DialogManager getInstance() {
        return SingleHolder.instance;
    }

    public void addDialog(Dialog dialog) {
        if(dialogStack == null) {
            dialogStack = new Stack<>();
        }
        dialogStack.add(dialog);
    }

    public void removeDialog(Dialog dialog) {
        if(dialog != null && dialogStack != null && dialogStack.size() > 0) {
            // Removes only the first equal entry, so a dialog added twice stays in the stack once.
            dialogStack.remove(dialog);
        }
    }

    public Dialog currentDialog() {
        return dialogStack != null && dialogStack.size() > 0 ? dialogStack.lastElement()
                : null;
    }

    public void dismissAllDialog() {
        Dialog dialog = currentDialog();
        // A LoadingDialog on top blocks the whole call and leaves every dialog open and tracked.
        if(dialog instanceof LoadingDialog) return;
        if(dialogStack == null) return;
        int size = dialogStack.size();
        // Dismisses from oldest to newest, then clears the stack directly rather than through
        // removeDialog.
        for(int i = 0; i < size; i++) {
            if(dialogStack.get(i) != null) {
                dialogStack.get(i).dismiss();
            }
        }
        dialogStack.clear();
    }

    /**
     * Reflects what has been registered, not whether a dialog is actually visible on screen.
     */
    public boolean isShowDialog() {
        return dialogStack != null && dialogStack.size() > 0;
    }
}
