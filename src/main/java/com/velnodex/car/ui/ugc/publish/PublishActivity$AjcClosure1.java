/*
 * Adapts the permission aspect's around-advice to PublishActivity: run takes the activity and join
 * point from the stored state, calls chooseLocationBody and returns null.
 */
package com.velnodex.car.ui.ugc.publish;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishActivity$AjcClosure1 extends AroundClosure {
    public PublishActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PublishActivity.chooseLocationBody((PublishActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
