/*
 * Stand-in for the Alipay client (not served by any registry here), written from the app's calls
 * and under the name its code uses: what c_2 reports. a() paid, b() still being confirmed,
 * c() failed or cancelled.
 */
package com.alipay;

public interface f {

    void a();

    void b();

    void c();
}
