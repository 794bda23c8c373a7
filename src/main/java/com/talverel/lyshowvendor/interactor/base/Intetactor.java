package com.talverel.lyshowvendor.interactor.base;

/**
 * 交互器: execute() runs the work off the main thread and reports through its Callback.
 */
public interface Intetactor {

    void execute();

    interface Callback<T> {
        void onComplete(Intetactor intetactor, T t);
    }
}
