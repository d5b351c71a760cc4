/*
 * Adapts the MeasurementApi interface onto a single f0_2 client held in delegate. The write-style
 * methods pack their arguments into a new l0_2, h0_2, j0_2 or r0_2 object, hand it to delegate.f
 * and return nothing. Each of the four String lookups pairs an m0_2 object with a fresh Q_2
 * holder, passes it through delegate.f, then calls a0 and r0 on the holder and casts the result to
 * String. The other queries call delegate.a, b, d or e directly and return what they get.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.r0_2;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

public final class MeasurementBridge implements MeasurementApi {

    /**
     * Every method uses this client, and each request object also receives it as its first
     * constructor argument.
     */
    public final f0_2 delegate;

    public MeasurementBridge(f0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setConsentValue(final String value) {
        final f0_2 client = this.delegate;
        // setUserId uses the same l0_2 type, so the trailing 1 here versus 0 there is the only
        // thing that tells the two requests apart.
        client.f(new l0_2(client, value, 1));
    }

    @Override
    public final long getCurrentTime() {
        return this.delegate.b();
    }

    @Override
    public final String getAppInstanceId() {
        final f0_2 client = delegate;
        // Each call builds its own Q_2, so calls never share a holder. The trailing int of m0_2 (2
        // here, 4, 0 and 1 in the other getters) is the only thing that separates the four
        // lookups.
        final Q_2 dst = new Q_2();
        client.f(new m0_2(client, dst, 2));
        Object result = Q_2.r0(dst.a0(500L), String.class);
        return (String) result;
    }

    @Override
    public final String getCurrentScreenName() {
        final f0_2 client = delegate;
        final Q_2 dst = new Q_2();
        client.f(new m0_2(client, dst, 4));
        Object result = Q_2.r0(dst.a0(500L), String.class);
        return (String) result;
    }

    @Override
    public final String getCachedAppInstanceId() {
        final f0_2 client = delegate;
        final Q_2 dst = new Q_2();
        client.f(new m0_2(client, dst, 0));
        // This getter passes 50 to a0, where the other three String getters pass 500.
        Object result = Q_2.r0(dst.a0(50L), String.class);
        return (String) result;
    }

    @Override
    public final String getAppId() {
        final f0_2 client = delegate;
        final Q_2 dst = new Q_2();
        client.f(new m0_2(client, dst, 1));
        Object result = Q_2.r0(dst.a0(500L), String.class);
        return (String) result;
    }

    @Override
    public final void setDefaultEventParameters(final Bundle bundle) {
        final f0_2 client = delegate;
        client.f(new h0_2(client, bundle, 0));
    }

    @Override
    public final void logEvent(final String origin, final String eventName, final Bundle bundle) {
        final f0_2 client = delegate;
        client.f(new j0_2(client, origin, eventName, bundle, 1));
    }

    @Override
    public final List getConditionalUserProperties(final String name, final String filter) {
        final f0_2 client = this.delegate;
        // The client's result comes back directly, without an f request or a Q_2 holder.
        return client.d(name, filter);
    }

    @Override
    public final Map getUserProperties(final String origin, final String prefix, final boolean includeInternal) {
        final f0_2 client = this.delegate;
        return client.e(origin, prefix, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(final String name, final String value, final Bundle bundle) {
        final f0_2 client = this.delegate;
        client.f(new r0_2(client, name, value, bundle));
    }

    @Override
    public final int getMaxUserProperties(final String origin) {
        final f0_2 client = this.delegate;
        return client.a(origin);
    }

    @Override
    public final void setUserId(final String value) {
        final f0_2 client = this.delegate;
        client.f(new l0_2(client, value, 0));
    }
}
