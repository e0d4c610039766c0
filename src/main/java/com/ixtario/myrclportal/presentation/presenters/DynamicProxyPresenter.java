package com.ixtario.myrclportal.presentation.presenters;

import android.util.Log;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Hands subclasses a proxy of the view instead of the view itself. A call made through it while no
 * view is attached is logged and returns null, so it never reaches the view.
 */
public class DynamicProxyPresenter<V extends MvpView>
        extends MvpBasePresenter<V> {

    private V v;
    private String name;

    @Override
    public void attachView(V view) {
        super.attachView(view);

        name = view.getClass().getSimpleName();

        InvocationHandler handler = new ViewInvocationHandler(view);
        // Only interfaces declared directly on the view's class are proxied. The contract View
        // interface must appear in that class's implements clause, or using the proxy as that view
        // throws ClassCastException.
        v = (V) Proxy.newProxyInstance(getClass().getClassLoader(), view.getClass().getInterfaces(), handler);
    }

    @Override
    public V getView() {
        // This is null until the first attachView. After a detach it still returns the proxy.
        return v;
    }

    private class ViewInvocationHandler implements InvocationHandler {

        private final Object target;

        private ViewInvocationHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (isViewAttached()) {
                return method.invoke(target, args);
            } else {
                Log.w(DynamicProxyPresenter.class.getSimpleName(), String.format("Illegal State: %s is null", name));
                return null;
            }
        }
    }
}
