// Stand-in for the kwad ad SDK (not the real SDK): registry of JSON parsers by data class, plus
// the parsers registered by ct, each reading nothing and writing nothing.
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class fy {
    private static final fy INSTANCE = new fy();
    private final Map<Class<?>, d_2> parsers = new HashMap<>();

    public static fy EX() {
        return INSTANCE;
    }

    public synchronized void put(Class<?> cls, d_2 parser) {
        parsers.put(cls, parser);
    }

    public synchronized d_2 get(Class<?> cls) {
        return parsers.get(cls);
    }
}

// Shared no-op body for the parsers below
abstract class NoOpParser implements d_2 {
    @Override
    public void a(b_2 data, JSONObject json) {
    }

    @Override
    public JSONObject b(b_2 data, JSONObject json) {
        return json != null ? json : new JSONObject();
    }
}

final class aa extends NoOpParser {}
final class ab extends NoOpParser {}
final class ac extends NoOpParser {}
final class aj extends NoOpParser {}
final class bc extends NoOpParser {}
final class bf extends NoOpParser {}
final class bg extends NoOpParser {}
final class bh extends NoOpParser {}
final class bj extends NoOpParser {}
final class bl extends NoOpParser {}
final class bn extends NoOpParser {}
final class bo extends NoOpParser {}
final class bz extends NoOpParser {}
final class cb extends NoOpParser {}
final class cg extends NoOpParser {}
final class ch extends NoOpParser {}
final class ck extends NoOpParser {}
final class cw extends NoOpParser {}
final class da extends NoOpParser {}
final class dh extends NoOpParser {}
final class dk extends NoOpParser {}
final class el extends NoOpParser {}
final class em extends NoOpParser {}
final class en extends NoOpParser {}
final class eo extends NoOpParser {}
final class ep extends NoOpParser {}
final class eq extends NoOpParser {}
final class er extends NoOpParser {}
final class es extends NoOpParser {}
final class eu extends NoOpParser {}
final class ex extends NoOpParser {}
final class ez extends NoOpParser {}
final class fc extends NoOpParser {}
final class fj extends NoOpParser {}
final class fk extends NoOpParser {}
final class ft extends NoOpParser {}
final class fu extends NoOpParser {}
final class fv extends NoOpParser {}
final class fx extends NoOpParser {}
final class fz extends NoOpParser {}
final class ga extends NoOpParser {}
final class gd extends NoOpParser {}
final class ge extends NoOpParser {}
final class gg extends NoOpParser {}
final class gr extends NoOpParser {}
final class gt extends NoOpParser {}
final class ha extends NoOpParser {}
final class hh extends NoOpParser {}
final class hi extends NoOpParser {}
final class hj extends NoOpParser {}
final class hk extends NoOpParser {}
final class hn extends NoOpParser {}
final class hp extends NoOpParser {}
final class hv extends NoOpParser {}
final class hx extends NoOpParser {}
final class hy extends NoOpParser {}
final class hz extends NoOpParser {}
final class it extends NoOpParser {}
final class iu extends NoOpParser {}
final class iv extends NoOpParser {}
final class iy extends NoOpParser {}
final class ja extends NoOpParser {}
final class jb extends NoOpParser {}
final class jc extends NoOpParser {}
final class jo extends NoOpParser {}
final class jp extends NoOpParser {}
final class jv extends NoOpParser {}
final class jz extends NoOpParser {}
final class kg extends NoOpParser {}
final class ks extends NoOpParser {}
final class kt extends NoOpParser {}
final class ku extends NoOpParser {}
final class kw extends NoOpParser {}
final class ky extends NoOpParser {}
final class kz extends NoOpParser {}
final class la extends NoOpParser {}
final class lc extends NoOpParser {}
final class ld extends NoOpParser {}
final class le extends NoOpParser {}
final class lf extends NoOpParser {}
final class o extends NoOpParser {}
final class t extends NoOpParser {}
final class v extends NoOpParser {}
