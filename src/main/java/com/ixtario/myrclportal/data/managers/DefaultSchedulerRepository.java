package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.utils.RxUtils;

import io.reactivex.ObservableTransformer;

/**
 * Work runs on the IO pool and results arrive on the Android main thread.
 */
public class DefaultSchedulerRepository implements SchedulerRepository {

    @Override
    public <T> ObservableTransformer<T, T> scheduler() {
        return RxUtils.schedulers();
    }
}
