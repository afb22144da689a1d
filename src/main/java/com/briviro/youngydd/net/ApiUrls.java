/*
 * Holds server endpoint strings as public static fields. Most are baseUrl followed by a path; a
 * few page addresses and the file-upload address used by HttpHelper.uploadFile are full literals.
 * When one is given to VolleyRequestSender, it adds "?" only if the string has none, then appends
 * the "&"-prefixed parameters from buildParams. Because of this, paths written with or without a
 * trailing "?" produce the same request shape.
 */
package com.briviro.youngydd.net;

/**
 *接口地址
 */
public class ApiUrls {

    /**
     * Java runs the field initializers below in order when the class first loads, so each baseUrl
     * + path value captures baseUrl at that moment. Assigning a new baseUrl later changes none of
     * them.
     */
    public static  String baseUrl="http://api-host.example/mobile/";
    /**
     * pagerModelUrl and bannerListUrl are final and can never be reassigned. The non-final fields
     * that follow can be overwritten by any class at run time.
     */
    public final static String pagerModelUrl = baseUrl + "goodsSchool/getPagerModel";

    public final static String bannerListUrl = baseUrl + "banner/getList";
        //校内信息网址
    public static  String infoPageUrl = "http://api-host.example/mobile/:8088/school-website/app/info.html";
    //出票人链接
    public static  String peoplePageUrl = "http://api-host.example/mobile/:8088/school-website/app/people.html";
    //文件上传接口
    public static String fileUploadUrl = "http://api-host.example/file/memberFile/upload";


    /******************登陆注册url****************************/
    public static String startUrl = baseUrl + "start";

    /**
     * This value has no "?", so VolleyRequestSender inserts one. With a parameter k=v the request
     * ends in "user/login?&k=v", followed by the fields buildParams always adds.
     */
    public static String loginUrl = baseUrl + "user/login";

    public static String registerUrl = baseUrl + "user/register";

    public static String registerCodeUrl = baseUrl + "sms/userRegisterCode";

    public static String otherCodeUrl = baseUrl+ "sms/userOtherCode";

    /**
     * This is a different path from passwordResetUrl below, although both carry the same trailing
     * note, so the two fields name separate endpoints.
     */
    public static String resetPasswordUrl = baseUrl + "UserAction/resetPassWord";  //passwordReset

    /**
     * The trailing "?" stops VolleyRequestSender from adding a second one, so the built URL reads
     * "passwordReset?&key=value". The leading "&" comes from buildParams.
     */
    public static String passwordResetUrl = baseUrl + "user/passwordReset?";  //passwordReset

    public static String passwordResetCodeUrl = baseUrl + "sms/userPasswordResetCode?";  //passwordReset

    public static String verifyCodeFailUrl = baseUrl + "sms/userVerifyCodeFail";

    public static String forgetPasswordSmsUrl = baseUrl + "UserAction/forgetPassWordSms";

    /******************我的好友url****************************/
    public static String focusListUrl = baseUrl + "userFocus/getListById";

    /**
     * Capitalised segments such as UserAction and TaskAction are concatenated unchanged, so their
     * letter case reaches the server exactly as written.
     */
    public static String userRelationUrl = baseUrl + "UserAction/getUserRelation";

    public static String focusUserUrl = baseUrl + "UserAction/focusUser";

    public static String cancelFocusUrl = baseUrl + "UserAction/cancelFocusUser";

    /******************首页url****************************/
    public static String dynamicTaskUrl = baseUrl + "TaskAction/getTaskForDynamic";  //附近动态

    public static String nearbyTaskListUrl = baseUrl + "task/getListForNearby";  //新附近动态

    public static String agreeCountUrl = baseUrl + "TaskAction/addAgreeCount";

    public static String publishCommentUrl = baseUrl + "TaskCommentAction/publishComment";

    public static String friendTaskOrderUrl = baseUrl + "TaskOrderAction/findFrindsTaskOrder"; //好友最新抢单

    /******************个人中心url****************************/
    public static String userInfoUrl = baseUrl + "user/getUserInfo";

    public static String fansUrl = baseUrl + "UserAction/getMyFans";

    public static String suggestionUrl = baseUrl + "user/suggestion"; //意见反馈
    //出票人-信息填写查询
    public static String publisherInputUrl = baseUrl + "UserAction/getPublisherInput";
    //查询最近发货点
    public static String deliverLpUrl = baseUrl + "TaskAction/getDeliverLP";
    //发布寄货任务
    public static String publishDeliverUrl = baseUrl + "TaskAction/publishDeliverGoods";
    //发布代充任务
    public static String publishAgentUrl = baseUrl + "TaskAction/publishAgentPurchase";

    /******************好友申请url****************************/
    public static String findUsersUrl = baseUrl + "user/findUsers";

    /**
     * In this block some values end in "?" and others do not. The built request is the same either
     * way, because the "?" is added only when it is missing.
     */
    public static String nearbyFriendsUrl = baseUrl + "user/getNearbyFriendListByID?";

    public static String applyFriendUrl = baseUrl + "userFocus/applyFriend";

    public static String focusAddUrl = baseUrl + "userFocus/add";

    public static String refuseApplyUrl = baseUrl + "userFocus/refuseApply";

    /******************消息url****************************/
    public static String unreadTotalUrl = baseUrl + "user/getUnreadTotal?"; //查询消息未读数

    public static String unreadSystemTotalUrl = baseUrl + "message/getUnReadSystemMessageSateTotal?"; //查询系统消息未读数

    public static String unreadMessageUrl = baseUrl + "user/getUnreadMessage?";  //未读消息列表

    public static String sendLetterUrl = baseUrl + "user/sendPrivateLetter";   //发送私信

    public static String privateLetterUrl = baseUrl + "user/getPrivateLetter";   //查询与朋友的私信

    public static String readMessageUrl = baseUrl + "user/readMessage?";   //设置消息为已读

    /******************检查更新url****************************/
    public static String updateCheckUrl = baseUrl + "updata/check?";

    /******************任务相关url****************************/
    public static String orderListUrl = baseUrl + "orderr/getOrderrList?";  //查询订单列表

    public static String orderByIdUrl = baseUrl + "orderr/getOrderrById?";  //查询订单信息

    public static String trackingUrl = baseUrl + "orderrStatus/getTracking?";  //订单跟踪

    public static String cancelOrderUrl = baseUrl + "orderr/userCancelOrderrById?";  //用户取消任务

    public static String taskListUrl = baseUrl + "task/getTasks?";  //任务列表

    public static String taskByIdUrl = baseUrl + "task/getTaskById?";  //查询任务信息

    public static String confirmReceiptSmsUrl = baseUrl + "sms/confirmReceipt?"; //确认送达验证码

    public static String confirmReceiptTaskUrl = baseUrl + "task/confirmReceipt?"; //确认送达

    public static String taskCommentUrl = baseUrl + "task/userTaskComment?";  //评论任务

    /******************我的积分url****************************/
    public static String integrityListUrl = baseUrl + "user/getUserIntegrityList?";  //积分列表

    /******************消息通知url****************************/
    public static String messageListUrl = baseUrl + "message/getListByUserId?";  //消息列表

    public static String systemMessageListUrl = baseUrl + "message/getSystemMessageListByUserId?";  //系统消息列表

    /******************积分商城相关url****************************/
    public static String integralListUrl = baseUrl + "user/getUserIntegralList?";  //积分商城列表

    /******************活动相关url****************************/
    public static String campaignPageUrl = baseUrl + "campaign/getPageByCollegeId?";  //活动列表

    public static String campaignByIdUrl = baseUrl + "campaign/getCampaignById?";  //活动详情

    /******************商品url****************************/
    public static String isEatUrl = baseUrl + "goodsSchool/isEat?";

    public static String isFruitUrl = baseUrl + "goodsSchool/isFruit?";

    public static String isDrinkUrl = baseUrl + "goodsSchool/isDrink?";

    public static String youMayLikeUrl = baseUrl + "goodsSchool/youMayLike?";  //首页猜你喜欢

    public static String recommendPageUrl = baseUrl + "recommend/getPageByCollegeId?";  //首页推荐

    public static String recommendByIdUrl = baseUrl + "recommend/getRecommendById?";  //首页推荐详情

    public static String goodsByIdUrl = baseUrl + "goodsSchool/getGoodsById?";   //商品详情

    public static String youMayLikeDetailUrl = baseUrl + "goodsSchool/youMayLikeByGoodsDetail?";  //商品详情猜你喜欢

    public static String grabTaskUrl = baseUrl + "task/grabSingle?";  //指定用户抢单

    public static String currentStateUrl = baseUrl + "admin/getCurrentState?";  //获取电梯状态

    public static String modifyFloorUrl = baseUrl + "admin/modifyFloorState?";  //设置电梯上下楼状态

    public static String cancelFriendUrl = baseUrl + "UserAction/cancelUserFriend";  //取消朋友关系

    public static String cityConfigUrl = baseUrl + "AreaConfigAction/getCityConfig";  //获取搜索地址选择城市

    public static String taskDetailUrl = baseUrl + "TaskAction/getTaskDetail";  //任务模块查询详情

    public static String acceptTaskUrl = baseUrl + "TaskAction/acceptTask";  //接单

    public static String publishListUrl = baseUrl + "TaskAction/getMyPublishList";  //出票人查询订单列表

    public static String sendListUrl = baseUrl + "TaskAction/getMySendList";  //送票人查询订单列表

    /**
     * This builds the same string as userInfoUrl, so both fields name one endpoint. Because each
     * is a separate field, reassigning one at run time leaves the other unchanged.
     */
    public static String currentUserInfoUrl = baseUrl + "user/getUserInfo";  //查询用户信息

    public static String modifyInfoUrl = baseUrl + "user/modifyInfo";  //修改用户信息

    public static String cancelTaskUrl = baseUrl + "TaskAction/cancelTask";  //取消任务

    public static String confirmTaskSmsUrl = baseUrl + "TaskAction/confirmTaskSms"; //确认送达短信

    public static String confirmTaskUrl = baseUrl + "TaskAction/confirmTask"; //确认送达

    public static String commentListUrl = baseUrl + "TaskCommentAction/getCommentList"; //查询任务评论列表

    public static String pickupTaskUrl = baseUrl + "TaskAction/pickupTask";  //取货

    public static String publishJudgeUrl = baseUrl + "JudgeAction/publishJudge";  //任务评分

    public static String myJudgeUrl = baseUrl + "JudgeAction/getMyJudge";  //我的评价列表

    public static String applySenderInputUrl = baseUrl + "ApplySenderAction/applySenderInput";    //申请信息获取

    public static String applySenderAddUrl = baseUrl + "userApplySender/add";  //提交申请

    /**
     * This is a different path from updateCheckUrl, although both notes describe an update check.
     */
    public static String checkVersionUrl = baseUrl + "UpgradeAction/checkVersion";  //检查更新

    public static String thirdRegisterSmsUrl = baseUrl + "ThiredPlatAction/registerSms";  //第三方平台注册获取短信

    public static String thirdRegisterUrl = baseUrl + "ThiredPlatAction/registe";  //第三方平台注册

    public static String thirdLoginUrl = baseUrl + "ThiredPlatAction/login";  //第三方平台登录

    public static String reportTaskUrl = baseUrl + "TaskAction/reportTask";  //举报任务

    public static String publisherJudgeUrl = baseUrl + "JudgeAction/publisherJudge";  //出票人对送票人评分

    public static String senderJudgeUrl = baseUrl + "JudgeAction/SenderJudge";  //送票人对出票人评分

    /**
     * The cart fields share the userShoppingCart path prefix. VolleyRequestSender puts parameters
     * in the query string for both GET and POST, so these calls carry their data in the URL.
     */
    public static String cartAddUrl = baseUrl + "userShoppingCart/add";  //添加进购物车

    public static String cartCollegeListUrl = baseUrl + "userShoppingCart/getCollegeList";  //不同学校的购物车列表

    public static String cartDeleteUrl = baseUrl + "userShoppingCart/delete";  //删除购物车中一个学校的购物车

    public static String cartClearUrl = baseUrl + "userShoppingCart/clear";  //清空购物车

    public static String cartDetailUrl = baseUrl + "userShoppingCart/getDetail";  //同一学校购物车商品信息


    /**
     * This is a complete literal with its own host, port and query string, independent of baseUrl.
     * VolleyRequestSender would append its "&"-prefixed parameters after the query that is already
     * there.
     */
    public static String testLoginUrl = "http://203.0.113.29:8080/yq-web-mobile/user/login?username=USER_PLACEHOLDER&passsword=PASSWORD_PLACEHOLDER";

    public static String addressAddUrl = baseUrl + "userAddress/add";  //添加收货地址

    public static String addressListUrl = baseUrl + "userAddress/getList";  //收货地址列表

    public static String addressDeleteUrl = baseUrl + "userAddress/del";  //删除收货地址

    public static String addressDefaultUrl = baseUrl + "userAddress/setDefault";  //设置默认收货地址

    public static String addressEditUrl = baseUrl + "userAddress/edit";  //编辑收货地址

    public static String floorListUrl = baseUrl + "collegeFloor/getList";  //获取楼层列表

    public static String orderUrl = baseUrl + "orderr/orderr";  //第三方订单接口

    public static String showAddUrl = baseUrl + "userShow/add";  //发布晒单

    public static String showListUrl = baseUrl + "userShow/getList";  //晒单列表

    public static String showCommentAddUrl = baseUrl + "userShowComment/add";  //晒单评论

    public static String showAgreeAddUrl = baseUrl + "userShowAgree/add";  //晒单点赞

    public static String showInfoUrl = baseUrl + "userShow/getInfo";  //晒单详情

    public static String showCommentListUrl = baseUrl + "userShowComment/getList";  //获取评论列表

    /**
     * This value ends in "?", like the goodsSchool lookup paths above, and is completed the same
     * way as passwordResetUrl.
     */
    public static String searchGoodsUrl = baseUrl + "goodsSchool/searchGoods?";  //搜索商品

    public static String couponValidateUrl = baseUrl + "userCouponCode/validate";  //优惠券验证

    public static String hotSalesUrl = baseUrl + "tGoodsSchoolOrderr/getHightSales";  //热销商品

    public static String paySuccessUrl = baseUrl + "orderr/paySuccess";   //支付成功查询接口

    public static String goodsBySchoolIdUrl = baseUrl + "goodsSchool/getByGoodsSchoolId";   //购物车商品详情接口

    public static String friendDetailUrl = baseUrl + "userFocus/getFriendDetailById";   //获取好友信息接口

    public static String deleteFriendUrl = baseUrl + "userFocus/deleteFriendById";   //删除好友接口

    public static String applyAdjustUrl = baseUrl + "logAdjustGoods/applyAdjust";   //申请调货

    public static String adjustPagerUrl = baseUrl + "logAdjustGoods/getPagerByAdjustUserId";   //调货列表

    public static String agreeAdjustUrl = baseUrl + "logAdjustGoods/agreeAdjust";   //同意调货

    public static String modifyPasswordUrl = baseUrl + "user/modifyPassword";   //修改密码

    public static String otherLoginUrl = baseUrl + "user/otherLogin";   //第三方登录

    public static String constellationUrl = baseUrl + "constellation/getConstellationById";   //获取星座信息

    public static String applySenderByUserUrl = baseUrl + "userApplySender/getByUserId";   //申请成为送票人事件审核

    /**
     * Like most fields here it is non-final, so any class can change the endpoint at run time;
     * only pagerModelUrl and bannerListUrl are fixed.
     */
    public static String acptnUrl = baseUrl + "appConsume/getacptn";   //订单是以生成sign

}
