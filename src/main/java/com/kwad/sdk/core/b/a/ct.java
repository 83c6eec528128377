/*
 * One static call passes pairs to put on whatever fy.EX() returns. Each pair is a class literal
 * from the kwad webview, video, page, n, k, i, a or kgeo packages, plus a new instance of a
 * matching handler class. Only one of those handlers is shown: fi_2, which reads and writes the
 * apk-info class as JSON. Each put call fetches fy.EX() again instead of keeping it in a local.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.kgeo.KGeoInfo;

/**
 * Each call of EW builds a fresh handler object for every entry, so calling it again passes new
 * instances for the same keys.
 */
public final class ct {
    /**
     * 批量注册各数据类对应的 JSON 解析器
     */
    public static void EW() {
        fy.EX().put(com.kwad.components.core.webview.a.a_2.b.class, new dk());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.w.class, new kw());
        fy.EX().put(com.kwad.components.core.webview.jshandler.d.b.class, new fc());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.g.class, new ck());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.j.class, new fv());
        fy.EX().put(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class, new ga());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.u.class, new jo());
        fy.EX().put(com.kwad.components.core.webview.jshandler.am.a_2.class, new cw());
        fy.EX().put(com.kwad.components.core.webview.jshandler.x.a_2.class, new v());
        fy.EX().put(com.kwad.components.core.webview.jshandler.ai.a_2.class, new ku());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.a.u.b.class, new jp());
        fy.EX().put(com.kwad.components.core.webview.jshandler.ao.a_2.class, new ft());
        fy.EX().put(com.kwad.components.core.webview.jshandler.as.a_2.class, new bc());
        fy.EX().put(WebCardVideoPositionHandler.VideoPosition.class, new lc());
        fy.EX().put(com.kwad.components.core.webview.jshandler.a.f.a_2.class, new cg());
        // fi_2 casts its argument to jshandler.l.a_2, so it must stay paired with exactly this
        // key; given any other b_2 type, its cast throws ClassCastException.
        fy.EX().put(com.kwad.components.core.webview.jshandler.l.a_2.class, new fi_2());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.a_2.class, new o());
        fy.EX().put(com.kwad.components.core.webview.jshandler.i.b.class, new eq());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.y.class, new ld());
        fy.EX().put(com.kwad.components.core.webview.jshandler.au.a_2.class, new bo());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.l.class, new ge());
        fy.EX().put(com.kwad.components.core.webview.jshandler.g.a_2.class, new en());
        fy.EX().put(com.kwad.components.core.webview.jshandler.a.a_2.a_3.class, new cb());
        fy.EX().put(com.kwad.components.core.webview.jshandler.i.a_2.class, new ep());
        fy.EX().put(com.kwad.components.core.webview.jshandler.at.a_2.class, new bf());
        fy.EX().put(com.kwad.components.core.webview.a.a_2.a_3.class, new dh());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.s.class, new jb());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.t.class, new jc());
        fy.EX().put(com.kwad.components.core.webview.jshandler.an.b.class, new eu());
        fy.EX().put(com.kwad.components.core.webview.jshandler.a_2.c.class, new ha());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.r.class, new ja());
        fy.EX().put(com.kwad.components.core.webview.jshandler.aw.a_2.class, new lf());
        fy.EX().put(com.kwad.components.core.webview.a.b.class, new hi());
        // KGeoInfo is the one key here taken from the kgeo package and imported by simple name.
        fy.EX().put(KGeoInfo.class, new fz());
        fy.EX().put(com.kwad.components.core.webview.jshandler.u.b.class, new jv());
        fy.EX().put(com.kwad.components.core.webview.a.c.class, new hk());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.a.h.b.class, new hx());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.v.class, new kt());
        fy.EX().put(com.kwad.components.core.webview.jshandler.ay.a_2.class, new gg());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.h.class, new da());
        fy.EX().put(com.kwad.components.core.video.a.d.b.class, new kz());
        fy.EX().put(com.kwad.components.core.webview.jshandler.k.a_2.class, new er());
        fy.EX().put(com.kwad.components.core.webview.jshandler.ar.a_2.class, new hp());
        fy.EX().put(com.kwad.sdk.i.a_2.a_3.class, new it());
        fy.EX().put(com.kwad.sdk.i.a_2.b.class, new iu());
        fy.EX().put(com.kwad.components.core.n.c.b.class, new hh());
        fy.EX().put(com.kwad.components.core.webview.jshandler.p.a_2.class, new gr());
        fy.EX().put(com.kwad.components.core.video.a.d.a_2.class, new ky());
        fy.EX().put(com.kwad.components.core.webview.jshandler.h.a_2.class, new eo());
        fy.EX().put(com.kwad.components.core.webview.jshandler.f.a_2.class, new em());
        fy.EX().put(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.class, new ab());
        fy.EX().put(com.kwad.components.core.webview.jshandler.af.a_2.class, new hy());
        fy.EX().put(com.kwad.components.core.webview.jshandler.aj.a_2.class, new ez());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.e.class, new bz());
        fy.EX().put(com.kwad.components.core.webview.jshandler.be.a_2.class, new ex());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.o.class, new hn());
        fy.EX().put(com.kwad.sdk.a.a.a.a_2.class, new fk());
        fy.EX().put(com.kwad.components.core.webview.jshandler.a.e.a_2.class, new iv());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.a.x.a_2.class, new bj());
        fy.EX().put(com.kwad.components.core.page.b.a_2.class, new gd());
        fy.EX().put(com.kwad.components.core.webview.jshandler.l.b.class, new fj());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.n.class, new hj());
        fy.EX().put(com.kwad.components.core.webview.jshandler.bg.a_2.class, new fx());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.x.class, new la());
        fy.EX().put(com.kwad.components.core.n.c.d.class, new ks());
        fy.EX().put(com.kwad.components.core.webview.jshandler.ag.a_2.class, new hz());
        fy.EX().put(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new ac());
        fy.EX().put(com.kwad.components.core.webview.jshandler.a_2.a_3.class, new aj());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.d.class, new bn());
        fy.EX().put(com.kwad.components.core.k.a_2.class, new t());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.m.class, new gt());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.p.class, new hv());
        fy.EX().put(com.kwad.components.core.webview.jshandler.bc.a_2.class, new le());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.f.class, new ch());
        fy.EX().put(com.kwad.components.core.webview.jshandler.at.b.class, new bg());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.b.class, new bh());
        fy.EX().put(WebCardRegisterLiveShopListener.AdLiveItemShopInfo.class, new aa());
        fy.EX().put(com.kwad.components.core.webview.jshandler.e.a_2.class, new el());
        fy.EX().put(com.kwad.components.core.webview.jshandler.bd.a_2.class, new kg());
        fy.EX().put(com.kwad.components.core.webview.jshandler.t.a_2.class, new jz());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.q.class, new iy());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.c.class, new bl());
        fy.EX().put(com.kwad.components.core.webview.jshandler.ao.b.class, new fu());
        fy.EX().put(com.kwad.components.core.webview.tachikoma.b.i.class, new es());
    }
}
