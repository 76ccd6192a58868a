/*
 * A lazily created, process-wide Bridge that answers integer request codes. It returns the
 * application context, the result of m.z(), and Callers looked up through a handle installed with
 * z(x_2). It also wraps external EventListeners into callbacks registered on its z_2 instance,
 * which x() exposes as activity lifecycle callbacks.
 */
package com.bytedance.sdk.openadsdk.z;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

import valueset.ValueSets;

public final class m_2 implements Bridge {

    private static volatile m_2 z;
    private z_2 m;
    private x_2 x;

    private m_2() {
        m = new z_2();
    }

    /**
     * Double-checked locking, where the volatile field lets a thread that sees a non-null
     * reference also see the fully constructed instance.
     */
    public static m_2 z() {
        if (z == null) {
            synchronized (m_2.class) {
                if (z == null) {
                    z = new m_2();
                }
            }
        }
        return z;
    }

    @Override
    public <T> T call(int i, final ValueSet valueSet, Class<T> cls) {
        switch (i) {
            case 2:
                return (T) m.z();
            // app context
            case 3:
                return (T) TTAppContextHolder.getContext();
            // register event listener
            case 9:
                Object listener = valueSet.objectValue(0, Object.class);
                if (listener instanceof EventListener) {
                    z((EventListener) listener);
                }
                break;
            case 10:
                // Codes 10 and 4 to 8 depend on the handle set by z(x_2), so before it is set they
                // return null.
                if (x == null) return null;
                return (T) x.z(valueSet.intValue(0));
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (x == null) return null;
                // Codes 4 to 8 all go to the Caller stored under key 4, which receives the
                // original code, so code 7 is forwarded as call(7, valueSet, cls).
                Caller caller = x.z(4);
                return caller != null ? caller.call(i, valueSet, cls) : null;
        }
        return null;
    }

    public void z(x_2 handle) {
        x = handle;
    }

    private void z(final EventListener listener) {
        m.z(new z_2.z_3() {
            @Override
            public void z() {
                listener.onEvent(0, null);
            }

            @Override
            public void x() {
                listener.onEvent(1, null);
            }
        });
    }

    @Override
    public ValueSet values() {
        // A new set is built on every call, carrying 5 under key 10000.
        return ValueSets.builder().putInt(10000, 5).build();
    }

    public Application.ActivityLifecycleCallbacks x() {
        return m;
    }
}
