// Stand-in for the maker's base library ps.center (not the real library): the remote app config,
// with the fields the app reads.
package ps.center.business.bean.config;

import java.util.List;

public class AppConfig {
    public StandardConfBean standard_conf;
    public ConfigBean config;

    /** The on switch and name every config section has. */
    public static class CommBean {
        public String is_active;
        public String conf_name;
    }

    public static class ConfigBean {
        public CsjplatformBean csjplatform;

        public static class CsjplatformBean {
            public String csj_appid;
            public String csj_kaip;
        }
    }

    public static class StandardConfBean {
        public AdSwitchBean ad_switch;
        public AgreementContentBean agreement_content;
        public ComplaintControlBean complaint_control;
        public CustomerServiceBean customer_service;
        public FreeControlBean free_control;
        public GuidePageBean guide_page;
        public LoginModeBean login_mode;
        public PayPageBean pay_page;
        public PremissionListBean premission_list;
        public RatingPopBean rating_pop;
        public ShareControlBean share_control;
        public UpdatedBean updated;

        public static class AdSwitchBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String kaiping;
            }
        }

        public static class AgreementContentBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String user_agreement;
                public String privacy_policy;
            }
        }

        public static class ComplaintControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String compain_sw;
                public String compain_icon;
                public String compain_url;
            }
        }

        public static class CustomerServiceBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String online_sw;
                public String pop_sw;
                public String is_vip;
                public String customer_serv;
                public String online_service_info;
            }
        }

        public static class FreeControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String free_num_sw;
                public String free_num;
                public String free_time_sw;
                public String free_time;
                public String free_show;
            }
        }

        public static class GuidePageBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public List<GuideWithTypeBean> guide_with_type;

                public static class GuideWithTypeBean {
                    public String data;
                }
            }
        }

        public static class LoginModeBean {
            public CommBean comm;
        }

        public static class PayPageBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String backpay_sw;
                public String prepay_sw;
            }
        }

        public static class PremissionListBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String permission_us;
                public String prtsc_sw;
            }
        }

        public static class RatingPopBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String score_sw;
                public String is_vip;
            }
        }

        public static class ShareControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String share_id;
            }
        }

        public static class UpdatedBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String is_vip;
                public String forced;
                public String app_link;
                public String content;
            }
        }
    }
}
