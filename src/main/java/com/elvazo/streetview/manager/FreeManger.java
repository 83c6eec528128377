/*
 * Decides, through a CallBack, whether the caller continues (goNext) or is sent to payment
 * (goPay). The decision uses flags from the business config and the current user's VIP status and
 * free-use count.
 */
package com.elvazo.streetview.manager;

import android.content.Context;

import com.elvazo.streetview.ui.dialog.FreeNumDialog;

import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;

public class FreeManger {

    public void usFree(Context context, CallBack back){
        // Flags are compared as strings, so only the exact value "1" switches a feature on. Both
        // the pay page and its backpay switch must be on; otherwise goNext runs straight away.
        if (BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1") && BusinessConstant.getConfig().standard_conf.pay_page.func.backpay_sw.equals("1")){
            User user = CenterConstant.getUser();
            if (1==0 && !user.isVip
            ){
                // A positive free count is spent with decrementFreeNum before goNext. When
                // free_show is "1" this happens inside the FreeNumDialog callback; otherwise it
                // happens at once.
                if (user.getFreeNum() > 0)
                    if (BusinessConstant.getConfig().standard_conf.free_control.func.free_show.equals("1"))
                        new FreeNumDialog(context, user.getFreeNum()+"", (dialog)->{
                            user.decrementFreeNum();
                            back.goNext();
                        }).show();
                    else{
                        user.decrementFreeNum();
                        back.goNext();
                    }
                else {
                    if (BusinessConstant.getConfig().standard_conf.free_control.func.free_show.equals("1"))
                        back.goPay();
                    else
                        back.goPay();
                }

            }else back.goNext();
        }else back.goNext();
    }

    /**
     * usFree answers through these two methods. goNext means proceed and goPay means route to
     * payment.
     */
    public interface CallBack{
        void goNext();
        void goPay();
    }
}
