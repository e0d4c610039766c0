/*
 * Declares one generic ObservableTransformer that keeps the stream's element type T unchanged.
 */
package com.ixtario.myrclportal.domain.repositories;

import io.reactivex.ObservableTransformer;

public interface SchedulerRepository {
    <T> ObservableTransformer<T, T> scheduler();
}
