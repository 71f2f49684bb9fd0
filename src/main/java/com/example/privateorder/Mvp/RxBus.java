/*
 * Event bus in which post pushes any object into one serialized PublishProcessor and subscribers
 * pick events out by class, either raw or already scheduled and subscribed.
 */
package com.example.privateorder.Mvp;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {
    private final FlowableProcessor<Object> bus;

    /**
     * PublishSubject只会把在订阅发生的时间点之后来自原始Observable的数据发射给观察者
     */
    public RxBus() {
        // toSerialized lets post be called from several threads at once without breaking the
        // processor's onNext ordering rules.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        // The holder class is initialized on the first getDefault call, so JVM class loading
        // creates the shared instance lazily and only once.
        return RxBus.RxBusHolder.BUS;
    }

    private static class RxBusHolder {
        private static final RxBus BUS = new RxBus();
    }

    /**
     * 发送消息
     *
     * @param o Object
     */
    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * The caller must dispose the returned Disposable to stop delivery; ofType also matches
     * subclasses of eventType.
     */
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> onNext) {
        return bus.ofType(eventType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(onNext);
    }
}
