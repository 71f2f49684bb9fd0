/*
 * Declares the ordering app's HTTP API as a Retrofit service interface, with a merchant side (shop
 * profile, products, orders, finance, staff accounts, points, messages) and a user side (member
 * profile, addresses, search, follows, orders, payment, comments). Each method is a request
 * template: Retrofit builds a POST to the annotated relative path, fills the body from the
 * annotated parameters, and converts the reply into the declared BaseResponse or BaseResponseList
 * type. Two body styles appear: URL-encoded form fields for plain values, and multipart parts
 * where files travel. No state is shared between methods. Every shop_id or member_id is passed on
 * each call, and nothing here forces one call to run before another.
 */
package com.example.privateorder.Api;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.BaseResponse;
import com.example.privateorder.Mvp.BaseResponseList;
import com.example.privateorder.Presenter.Baby.BabyBean;
import com.example.privateorder.Presenter.CustomerService.CustomerServiceBean;
import com.example.privateorder.Presenter.CustomerServiceLogin.CustomerServiceLoginBean;
import com.example.privateorder.Presenter.EvaluationDetails.EvaluationDetailsBean;
import com.example.privateorder.Presenter.Finance.FinanceBean;
import com.example.privateorder.Presenter.MerChantHomeShopBabyDetails.MerChantHomeShopBabyDetailsBean;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListBean;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.Presenter.MerchantBillingDetails.MerchantBillingDetailsBean;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeBean;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeDialoBean;
import com.example.privateorder.Presenter.MerchantHomeSet.IfLogoutBean;
import com.example.privateorder.Presenter.MerchantHomeUserComment.MerchantHomeUserCommentBean;
import com.example.privateorder.Presenter.MerchantInvitationCode.MerchantInvitationCodeBean;
import com.example.privateorder.Presenter.MerchantLogin.MerchantLoginBean;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;
import com.example.privateorder.Presenter.MessageDetails.MessageDetailsBean;
import com.example.privateorder.Presenter.ModifyCustomerService.CustomerServiceDetailsBean;
import com.example.privateorder.Presenter.MyAddressList.MyAddressListBean;
import com.example.privateorder.Presenter.MyAddressListEdit.MyAddressDetails;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralBean;
import com.example.privateorder.Presenter.MyInvitationCode.MyInvitationBean;
import com.example.privateorder.Presenter.MyTeam.MyTeamBean;
import com.example.privateorder.Presenter.OrderDetails.OrderDetailsBean;
import com.example.privateorder.Presenter.OrderMessage.OrderMessageBean;
import com.example.privateorder.Presenter.PersonalInformation.PersonalInformationBean;
import com.example.privateorder.Presenter.SearchShop.SearchShopBean;
import com.example.privateorder.Presenter.Shop.ShopBean;
import com.example.privateorder.Presenter.SystemMessage.SystemMessageBean;
import com.example.privateorder.Presenter.UserHome.ConfigBean;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.Presenter.UserHome.UserHomeDialogBean;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.WXRespBean;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopBean;
import com.example.privateorder.Presenter.UserHomeShopComment.UserHomeShopCommentBean;
import com.example.privateorder.Presenter.UserHomeShopOrder.DeductionIntegralBean;
import com.example.privateorder.Presenter.UserHomeShopOrder.SubmitOrderBean;
import com.example.privateorder.Presenter.UserHomeShopOrder.UserHomeShopOrderBean;
import com.example.privateorder.Presenter.UserHomeShopShop.UserHomeShopShopBean;
import com.example.privateorder.Presenter.UserLogin.AlipayBean;
import com.example.privateorder.Presenter.UserLogin.UserLoginBean;
import com.example.privateorder.Presenter.UserMy.UsetMyBean;
import com.example.privateorder.Presenter.UserSearch.UserSearchLogBean;
import com.example.privateorder.Presenter.WXEntry.WXEntryBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit.create turns this interface into a client. Each relative path such as api/shop_comment
 * resolves against the base URL of that Retrofit instance. A Flowable result needs an RxJava 2
 * call adapter registered there, and the request is sent on subscription. Some paths back more
 * than one method: api/follow_log parses into BabyBean or ShopBean lists, so the declared type a
 * caller picks must agree with the type value it sends. The two setOrderListMsg overloads are told
 * apart by status: an int selects api/order_list, a String selects api/shop_order.
 */
public interface apiService {


    /**
     * 商家端 评论详细
     */
    @FormUrlEncoded
    @POST("api/shop_comment")
    Flowable<BaseResponse<List<MerchantHomeUserCommentBean>>> MerchantHomeUserCommentBean(@Field("shop_id") String shop_id, @Field("page") int page, @Field("limit") int limit);


    /**
     * 商家端 上传形象照
     */
    @Multipart
    @POST("api/up_head")
    Flowable<BaseResponse<UpLoadImgBean>> seUpHeadImgMsg(@Part("shop_id") RequestBody shop_id, @Part MultipartBody.Part file);

    /**
     * 商家端 上传实体照
     */
    @Multipart
    @POST("api/upload_img")
    Flowable<BaseResponse<UpLoadImgBean>> seUpLoadImgMsg(@Part("shop_id") RequestBody shop_id, @Part MultipartBody.Part file);

    //商家端  部分
    /**
     * 商家端  邀请二维码
     */

    @FormUrlEncoded
    @POST("api/shop_qrcode")
    Flowable<BaseResponse<MerchantInvitationCodeBean>> setMerchantInvitationMsg(@Field("shop_id") String shop_id);

    /**
     * 商家端  新增客服
     *
     * @param shop_id
     * @param shop_name
     * @param shop_img
     * @param username
     * @param password
     * @return
     */

    @FormUrlEncoded
    @POST("api/add_service")
    Flowable<BaseResponse<List<NullBean>>> setAddCustomerServiceMsg(@Field("shop_id") String shop_id, @Field("shop_name") String shop_name,
                                                                    @Field("shop_img") String shop_img, @Field("username") String username,
                                                                    @Field("password") String password);

    /**
     * 商家端  客服编辑
     *
     * @param shop_id
     * @param service_id
     * @param shop_name
     * @param shop_img
     * @return
     */
    @FormUrlEncoded
    @POST("api/edit_service")
    Flowable<BaseResponse<List<NullBean>>> setModifyCustomerServiceMsg(@Field("shop_id") String shop_id, @Field("service_id") String service_id,
                                                                       @Field("shop_name") String shop_name, @Field("shop_img") String shop_img);


    /**
     * 商家端   客服详情
     *
     * @param shop_id
     * @param service_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/service_detail")
    Flowable<BaseResponse<CustomerServiceDetailsBean>> setCustomerServiceDetailsMsg(@Field("shop_id") String shop_id, @Field("service_id") String service_id);


    /**
     * 商家端   客服删除
     *
     * @param shop_id
     * @param service_id
     * @return
     */

    @FormUrlEncoded
    @POST("api/del_service")
    Flowable<BaseResponse<List<NullBean>>> setCustomerServiceDeteleMsg(@Field("shop_id") String shop_id, @Field("service_id") String service_id);

    /**
     * 客服登录
     *
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("api/service_login")
    Flowable<BaseResponse<CustomerServiceLoginBean>> setCustomerServiceLoginMsg(@Field("username") String username, @Field("password") String password);


    /**
     * 商家端 查看客服列表
     *
     * @param shop_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/service_list")
    Flowable<BaseResponse<List<CustomerServiceBean>>> setCustomerServiceMsg(@Field("shop_id") String shop_id);

    /**
     * 商家端 删除产品
     *
     * @param shop_id
     * @param product_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/del_product")
    Flowable<BaseResponse<List<NullBean>>> setDeteleProductMsg(@Field("shop_id") String shop_id, @Field("product_id") String product_id);


    /**
     * 商家端 评论详情
     *
     * @param comment_status
     * @return
     */
    @FormUrlEncoded
    @POST("api/comment_detail")
    Flowable<BaseResponse<EvaluationDetailsBean>> setEvaluationDetailsMsg(@Field("comment_status") String comment_status);

    @FormUrlEncoded
    @POST("api/finance_log")
    Flowable<BaseResponse<FinanceBean>> setFinanceMsg(@Field("shop_id") String shop_id, @Field("sele_time") String sele_time, @Field("page") int page, @Field("limit") int limit);

    /**
     * 商家端 申请认证完善店铺信息
     *
     * @param shop_id
     * @param shop_img3
     * @param title
     * @param brandname
     * @param trademark
     * @param name
     * @param numberid
     * @param region
     * @param address
     * @param status
     * @param shop_videoid
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop_data")
    Flowable<BaseResponse<List<NullBean>>> setFirstUpdataMsg(@Field("shop_id") String shop_id, @Field("shop_img") String shop_img3, @Field("title") String title,
                                                             @Field("brandname") String brandname, @Field("trademark") String trademark, @Field("name") String name, @Field("numberid") String numberid
            , @Field("region") String region, @Field("address") String address, @Field("status") String status, @Field("shop_videoid") String shop_videoid);


    /**
     * 获取商铺信息
     *
     * @param shop_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/get_shop")
    Flowable<BaseResponse<ShopInformationBean>> setGetShopInformationMsg(@Field("shop_id") String shop_id);

    /**
     * 用户 隐藏评论
     *
     * @param member_id
     * @param comment_id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/up_comment_status")
    Flowable<BaseResponse<List<NullBean>>> setHideMsg(@Field("member_id") String member_id, @Field("comment_id") String comment_id, @Field("type") String type);


    /**
     * 商家端  查询能否注销
     *
     * @param shop_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/if_zhuxiao")
    Flowable<BaseResponse<IfLogoutBean>> setIfLogoutMsg(@Field("shop_id") String shop_id);


    /**
     * Checks a phone number against api/is_register and returns MerchantLoginBean. That is the
     * same result type as setVerificationCodeMsg and setRegisterAndLoginMsg, so the three merchant
     * sign-in calls share one data class. Only the phone field is sent; if it is null, the form
     * body is empty.
     */
    @FormUrlEncoded
    @POST("api/is_register")
    Flowable<BaseResponse<MerchantLoginBean>> setIsRegisteredForPhoneMsg(@Field("phone") String phone);

    /**
     * Sends ali_name and ali_user as form fields for the shop. The payload is a List of NullBean,
     * so the only usable outcome is what the BaseResponse wrapper itself reports. The related
     * setMerchantAlipayStatusMsg returns a MerchantAlipayStatusBean for the same shop_id.
     */
    @FormUrlEncoded
    @POST("api/up_zhifubao")
    Flowable<BaseResponse<List<NullBean>>> setMerchantAlipayBindingMsg(@Field("shop_id") String shop_id, @Field("ali_name") String ali_name, @Field("ali_user") String ali_user);


    @FormUrlEncoded
    @POST("api/finance_state")
    Flowable<BaseResponse<MerchantAlipayStatusBean>> setMerchantAlipayStatusMsg(@Field("shop_id") String shop_id);


    /**
     * Loads one finance entry identified by finance_id, with status passed through as a plain
     * string. The caller must therefore send exactly the text values the server uses, because
     * nothing here restricts them. The reply is a single MerchantBillingDetailsBean, whereas
     * setFinanceMsg returns a page of the log as a FinanceBean.
     */
    @FormUrlEncoded
    @POST("api/finance_detail")
    Flowable<BaseResponse<MerchantBillingDetailsBean>> setMerchantBillingDetailsMsg(@Field("shop_id") String shop_id, @Field("finance_id") String finance_id, @Field("status") String status);


    /**
     * 商家端  提交修改售后确认单
     *
     * @param shop_id
     * @param order_id
     * @param status
     * @param confirm_content
     * @param image
     * @param part
     * @return
     */
    @Multipart
    @POST("api/up_confirm")
    Flowable<BaseResponse<List<NullBean>>> setMerchantConfirmationModifyMsg(@Part("shop_id") RequestBody shop_id, @Part("order_id") RequestBody order_id, @Part("status") RequestBody status,
                                                                            @Part("confirm_content") RequestBody confirm_content, @Part("string_img") RequestBody image, @Part List<MultipartBody.Part> part);


    /**
     * 商家端  确认单
     *
     * @param shop_id
     * @param order_id
     * @param status
     * @param confirm_content
     * @param pay_price
     * @param part
     * @return
     */
    @Multipart
    @POST("api/confirm")
    Flowable<BaseResponse<List<NullBean>>> setMerchantConfirmationMsg(@Part("shop_id") RequestBody shop_id, @Part("order_id") RequestBody order_id, @Part("status") RequestBody status,
                                                                      @Part("confirm_content") RequestBody confirm_content, @Part("pay_price") RequestBody pay_price, @Part List<MultipartBody.Part> part);


    /**
     * Posts only the shop id to api/first_login and maps the reply into MerchantHomeDialoBean.
     * Like the user-side setUserHomeDialogMsg, it takes a single id and returns one object rather
     * than a list.
     */
    @FormUrlEncoded
    @POST("api/first_login")
    Flowable<BaseResponse<MerchantHomeDialoBean>> setMerchantHomeDialogMsg(@Field("shop_id") String shop_id);


    /**
     * Searches the shop's products by pro_name. It returns the same List of
     * MerChantHomeShopListBean as setShopProductListMsg, so search results and the category
     * listing share one item type. No page or limit field is sent, so the whole match set arrives
     * in one reply.
     */
    @FormUrlEncoded
    @POST("api/shop_search")
    Flowable<BaseResponse<List<MerChantHomeShopListBean>>> setMerchantHomeSearchMsg(@Field("shop_id") String shop_id, @Field("pro_name") String pro_name);


    /**
     * Posts only shop_id to api/zhuxiao and returns an empty-list envelope. Its companion
     * setIfLogoutMsg posts the same id to api/if_zhuxiao and returns an IfLogoutBean. The
     * interface does not make that query run before this request; any such ordering belongs to the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/zhuxiao")
    Flowable<BaseResponse<List<NullBean>>> setMerchantHomeSetMsg(@Field("shop_id") String shop_id);


    /**
     * Pages the shop-side points log with int page and limit. It returns the same MyIntegralBean
     * type as the member-side setMyIntegralMsg, but that member call sends no paging fields at
     * all. For page 1 and limit 20, the body is shop_id plus page=1 and limit=20.
     */
    @FormUrlEncoded
    @POST("api/shop_integral")
    Flowable<BaseResponse<MyIntegralBean>> setMerchantIntegralMsg(@Field("shop_id") String shop_id, @Field("page") int page, @Field("limit") int limit);


    /**
     * 商家端  订单详情
     *
     * @param shop_id
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop_order_detail")
    Flowable<BaseResponse<MerchantOrderDetailsBean>> setMerchantOrderDetailsMsg(@Field("shop_id") String shop_id, @Field("order_id") String order_id);


    /**
     * 商家端  评论回复
     *
     * @param shop_id
     * @param comment_id
     * @param comment_content
     * @return
     */
    @FormUrlEncoded
    @POST("api/comment_hf")
    Flowable<BaseResponse<List<NullBean>>> setMerchantReplyCommentMsg(@Field("shop_id") String shop_id, @Field("comment_id") String comment_id, @Field("comment_hf") String comment_content);

    /**
     * 商家端 退还保证金
     *
     * @param shop_id
     * @param reason
     * @return
     */
    @FormUrlEncoded
    @POST("api/bond")
    Flowable<BaseResponse<List<NullBean>>> setMerchantReturnBondMsg(@Field("shop_id") String shop_id, @Field("reason") String reason);


    /**
     * 商家端  发货接口
     *
     * @param shop_id
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop_fahuo")
    Flowable<BaseResponse<List<NullBean>>> setMerchantShipMsg(@Field("shop_id") String shop_id, @Field("order_id") String order_id,
                                                              @Field("status") String status, @Field("waybill_company") String waybill_company,
                                                              @Field("waybill_no") String waybill_no);


    /**
     * Pages the shop's team into a BaseResponse wrapping a List of MyTeamBean. The member-side
     * setMyTeamMsg sends no paging and declares BaseResponseList<MyTeamBean>. The two wrappers are
     * distinct declared types, so code handling one reply cannot be reused unchanged for the
     * other, even though the item type is the same.
     */
    @FormUrlEncoded
    @POST("api/shop_team")
    Flowable<BaseResponse<List<MyTeamBean>>> setMerchantTeamMsg(@Field("shop_id") String shop_id, @Field("page") int page, @Field("limit") int limit);


    /**
     * Loads a single message for a member by system_id into MessageDetailsBean. It shares that
     * bean with setSystemInformationDetailsMsg, but that shop-side call keys by shop_id and sends
     * notice_id as an int. The two cannot be swapped just by renaming arguments.
     */
    @FormUrlEncoded
    @POST("api/system_detail")
    Flowable<BaseResponse<MessageDetailsBean>> setMessageDetailsMsg(@Field("member_id") String member_id, @Field("system_id") String system_id);


    /**
     * 修改头像
     *
     * @param member_id
     * @param file
     * @return
     */
    @Multipart
    @POST("api/head_edit")
    Flowable<BaseResponse<PersonalInformationBean>> setModifyImgMsg(@Part("member_id") RequestBody member_id, @Part MultipartBody.Part file);

    /**
     * 修改昵称
     *
     * @param member_id
     * @param nickname
     * @return
     */
    @FormUrlEncoded
    @POST("api/nickname_edit")
    Flowable<BaseResponse<PersonalInformationBean>> setModifyNameMsg(@Field("member_id") String member_id, @Field("nickname") String nickname);


    /**
     * Returns every saved address of the member in one List of MyAddressListBean, with no paging
     * fields. The detail, edit and delete calls that follow identify an address by address_id
     * together with this same member_id.
     */
    @FormUrlEncoded
    @POST("api/address_list")
    Flowable<BaseResponse<List<MyAddressListBean>>> setAddressListMsg(@Field("member_id") String member_id);


    /**
     * Posts to api/edit_address with shop_id and order_id plus consignee, phone, region and
     * details_address. The address fields are therefore keyed by an order, not by a saved
     * address_id. Compare setMyAddressModifysMsg on api/address_edit, which is keyed by member_id
     * and address_id and also sends is_default.
     */
    @FormUrlEncoded
    @POST("api/edit_address")
    Flowable<BaseResponse<List<NullBean>>> setAddressModifyMsg(@Field("shop_id") String shop_id, @Field("order_id") String order_id,
                                                               @Field("consignee") String consignee, @Field("phone") String phone,
                                                               @Field("region") String region, @Field("details_address") String details_address);


    /**
     * Deletes one saved address. The result is declared as BaseResponseList<NullBean>, not the
     * BaseResponse<List<NullBean>> used by most other no-payload calls here. Its reply is
     * therefore converted into the other wrapper type and must be handled through that type.
     */
    @FormUrlEncoded
    @POST("api/del_address")
    Flowable<BaseResponseList<NullBean>> setMyAddressDeleteMsg(@Field("member_id") String member_id, @Field("address_id") String address_id);


    /**
     * Sends member_id and address_id and parses a single MyAddressDetails object rather than a
     * list. Either id, if null, is simply left out of the form body.
     */
    @FormUrlEncoded
    @POST("api/get_address")
    Flowable<BaseResponse<MyAddressDetails>> setMyAddressDetailsMsg(@Field("member_id") String member_id, @Field("address_id") String address_id);


    /**
     * Rewrites a saved address with all its fields at once, including is_default as a string. Any
     * field passed as null is omitted from the form, so the server sees it as absent. An empty
     * string is still sent, as key=. The reply uses the BaseResponseList wrapper, like
     * setMyAddressDeleteMsg.
     */
    @FormUrlEncoded
    @POST("api/address_edit")
    Flowable<BaseResponseList<NullBean>> setMyAddressModifysMsg(@Field("member_id") String member_id, @Field("address_id") String address_id,
                                                                @Field("consignee") String consignee, @Field("phone") String phone,
                                                                @Field("region") String region, @Field("details_address") String details_address,
                                                                @Field("is_default") String is_default);


    /**
     * Fetches the member-side points log keyed only by member_id. No page or limit is sent, unlike
     * setMerchantIntegralMsg, which parses the shop-side log into the same MyIntegralBean.
     */
    @FormUrlEncoded
    @POST("api/integral_log")
    Flowable<BaseResponse<MyIntegralBean>> setMyIntegralMsg(@Field("member_id") String member_id);


    /**
     * Fetches the member's invitation data from api/member_qrcode as MyInvitationBean. The
     * shop-side counterpart is setMerchantInvitationMsg on api/shop_qrcode, which has its own
     * MerchantInvitationCodeBean type.
     */
    @FormUrlEncoded
    @POST("api/member_qrcode")
    Flowable<BaseResponse<MyInvitationBean>> setMyInvitationCodeMsg(@Field("member_id") String member_id);


    /**
     * Returns the member's team in the BaseResponseList wrapper, with no paging fields. The
     * shop-side setMerchantTeamMsg wraps the same MyTeamBean items in BaseResponse<List<...>>
     * instead.
     */
    @FormUrlEncoded
    @POST("api/team")
    Flowable<BaseResponseList<MyTeamBean>> setMyTeamMsg(@Field("member_id") String member_id);


    /**
     * 用户订单部分
     */

    /**
     * 用户端  取消订单
     *
     * @param member_id 用户ID
     * @param order_id  订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/cancel_order")
    Flowable<BaseResponse<List<NullBean>>> setOrderCancelMsg(@Field("member_id") String member_id, @Field("order_id") String order_id);

    /**
     * 用户端  订单删除
     *
     * @param member_id 用户ID
     * @param order_id  订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/member_del_order")
    Flowable<BaseResponse<List<NullBean>>> setOrderDeleteMsg(@Field("member_id") String member_id, @Field("order_id") String order_id);

    /**
     * 用户端  订单详情
     *
     * @param member_id 用户ID
     * @param order_id  订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order_detail")
    Flowable<BaseResponse<OrderDetailsBean>> setOrderDetailsMsg(@Field("member_id") String member_id, @Field("order_id") String order_id);

    /**
     * 用户端 获取订单列表接口
     *
     * @param member_id
     * @param status    传递参数0 全部订单
     *                  传递1     待接单
     *                  传递2     待付款
     *                  传递3     待发货
     *                  传递5     待收货
     *                  传递7     待本人确认
     *                  传递9     待对方确认
     *                  传递10    待评论
     *                  传递12    交易纠纷
     *                  传递13    交易已完成
     *                  传递14    交易取消
     *                  传递15    交易关闭
     * @param page      1
     * @param limit     10
     * @return
     */
    @FormUrlEncoded
    @POST("api/order_list")
    Flowable<BaseResponse<List<OrderItemListBean>>> setOrderListMsg(@Field("member_id") String member_id, @Field("status") int status, @Field("page") int page, @Field("limit") int limit);

    /**
     * 商家端 订单列表
     *
     * @param shop_id
     * @param status    0 全部  1 待接单   2 待付款  3 待发货  5 待收货 7 待本人确认  9 待对方确认 10 待评论  12 交易纠纷  13 交易完成 14 交易取消 15 交易关闭
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop_order")
    Flowable<BaseResponse<List<MerchantAllOrderBean>>> setOrderListMsg(@Field("shop_id") String shop_id, @Field("status") String status, @Field("page") int page, @Field("limit") int limit);

    /**
     * 用户端 订单信息 获取列表接口
     *
     * @param member_id
     * @param page
     * @param limit
     * @return
     */

    @FormUrlEncoded
    @POST("api/order_news")
    Flowable<BaseResponse<List<OrderMessageBean>>> setOrderMessageMsg(@Field("member_id") String member_id, @Field("page") int page, @Field("limit") int limit);

    /**
     * 用户端 订单信息 更新小圆点
     *
     * @param member_id
     * @param news_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/is_du")
    Flowable<BaseResponse<List<NullBean>>> setOrderMsgDeleteDotsMsg(@Field("member_id") String member_id, @Field("news_id") String news_id);

    /**
     * 用户端 订单信息 删除单条消息
     *
     * @param member_id
     * @param news_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/order_news_del")
    Flowable<BaseResponse<List<NullBean>>> setOrderMsgDeleteMsg(@Field("member_id") String member_id, @Field("news_id") String news_id);

    /**
     * 用户端 订单签收接口
     *
     * @param member_id
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/order_shouhuo")
    Flowable<BaseResponse<List<NullBean>>> setOrderReceiptMsg(@Field("member_id") String member_id, @Field("order_id") String order_id, @Field("status") String status);

    /**
     * 用户端 个人信息
     * 用户id
     *
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/personal_index")
    Flowable<BaseResponse<UsetMyBean>> setPersonalMsg(@Field("member_id") String member_id);


    /**
     * 用户端 下单详情
     *
     * @param member_id
     * @param product_id
     * @param number
     * @return
     */
    @FormUrlEncoded
    @POST("api/pay_detail")
    Flowable<BaseResponse<UserHomeShopOrderBean>> setHomeOrderMsg(@Field("member_id") String member_id, @Field("product_id") int product_id, @Field("number") int number);


    /**
     * 用户端 积分抵扣计算
     *
     * @param member_id
     * @param price
     * @param number
     * @return
     */
    @FormUrlEncoded
    @POST("api/num_price")
    Flowable<BaseResponse<DeductionIntegralBean>> setPriceCalculationMsg(@Field("member_id") String member_id, @Field("price") String price, @Field("number") String number);


    /**
     * 商家端 注册登录
     *
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop_register")
    Flowable<BaseResponse<MerchantLoginBean>> setRegisterAndLoginMsg(@Field("phone") String phone, @Field("code") String code, @Field("mycode") String invite_code);


    /**
     * 商家端 产品详情
     *
     * @param shop_id
     * @param product_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop_pro_details")
    Flowable<BaseResponse<MerChantHomeShopBabyDetailsBean>> setBabyDetailsMsg(@Field("shop_id") String shop_id, @Field("product_id") String product_id);


    @Multipart
    @POST("api/up_product")
    Flowable<BaseResponse<MerChantHomeShopBabyDetailsBean>> setReleaseProductModifyMsg(@Part("shop_id") RequestBody shop_id,
                                                                                       @Part("product_id") RequestBody product_id,
                                                                                       @Part("product_cid") RequestBody product_cid,
                                                                                       @Part("easemob_username") RequestBody easemob_username,
                                                                                       @Part("product_name") RequestBody product_name, @Part("product_price") RequestBody product_price,
                                                                                       @Part("product_pro_buff") RequestBody product_pro_buff, @Part MultipartBody.Part file);

    /**
     * Publishes a new product to api/fabu_pro with the same parts as setReleaseProductModifyMsg,
     * minus product_id. Text values must be wrapped as RequestBody before the call, for example
     * with okhttp's RequestBody.create and a text media type. easemob_username travels as an
     * ordinary text part like the others.
     */
    @Multipart
    @POST("api/fabu_pro")
    Flowable<BaseResponse<List<NullBean>>> setReleaseProductMsg(@Part("shop_id") RequestBody shop_id, @Part("product_cid") RequestBody product_cid,
                                                                @Part("easemob_username") RequestBody easemob_username, @Part("product_name") RequestBody product_name,
                                                                @Part("product_price") RequestBody product_price, @Part("product_pro_buff") RequestBody product_pro_buff,
                                                                @Part MultipartBody.Part file);

    /**
     * 关注列表
     *
     * @param member_id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/follow_log")
    Flowable<BaseResponse<List<BabyBean>>> setBabyListMag(@Field("member_id") String member_id, @Field("type") String type, @Field("page") String page, @Field("limit") String limit);

    /**
     * 关注列表
     *
     * @param member_id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/follow_log")
    Flowable<BaseResponse<List<ShopBean>>> setSHopListMsg(@Field("member_id") String member_id, @Field("type") String type, @Field("page") String page, @Field("limit") String limit);


    /**
     * 用户端 商品搜索
     *
     * @param member_id
     * @param name
     * @return
     */

    @FormUrlEncoded
    @POST("api/search_shop_pro")
    Flowable<BaseResponse<List<UserHomeBean>>> setSearchBabyMsg(@Field("member_id") String member_id, @Field("name") String name, @Field("type") String type);


    /**
     * 用户端 清除搜索记录
     *
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/del_search_log")
    Flowable<BaseResponse<List<NullBean>>> setSearchDeleteMsg(@Field("member_id") String member_id);


    /**
     * 用户端  搜索
     *
     * @param member_id
     * @param pro_name
     * @return
     */
    @FormUrlEncoded
    @POST("api/search_pro")
    Flowable<BaseResponse<List<UserHomeBean>>> setSearchInitiateMsg(@Field("member_id") String member_id, @Field("pro_name") String pro_name, @Field("shopid") String shopid);

    /**
     * Reads the member's search history as a List of UserSearchLogBean. setSearchDeleteMsg clears
     * it using the same member_id, and neither call pages. Separately, setSearchBabyMsg and
     * setSearchShopMsg share api/search_shop_pro with identical fields, so the type string sent
     * and the list type declared must be chosen together.
     */
    @FormUrlEncoded
    @POST("api/search_log")
    Flowable<BaseResponse<List<UserSearchLogBean>>> setSearchLogMsg(@Field("member_id") String member_id);


    /**
     * Posts seven fields to api/product_detail. product_id is an int, so it is always sent; type,
     * shop_id, cid, page and limit are strings and are dropped when null. With product_id 5, page
     * "1" and limit "10", the body holds product_id=5, page=1, limit=10 plus whichever filters are
     * non-null. The reply is a List of UserHomeShopBean, whereas setUserHomeShopMsg returns a
     * single one.
     */
    @FormUrlEncoded
    @POST("api/product_detail")
    Flowable<BaseResponse<List<UserHomeShopBean>>> setSearchShopListMsg(@Field("member_id") String member_id, @Field("product_id") int product_id,
                                                                        @Field("type") String type, @Field("shop_id") String shop_id,
                                                                        @Field("cid") String cid, @Field("page") String page,
                                                                        @Field("limit") String limit);


    /**
     * 用户端 店铺搜索
     *
     * @param member_id
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("api/search_shop_pro")
    Flowable<BaseResponse<List<SearchShopBean>>> setSearchShopMsg(@Field("member_id") String member_id, @Field("name") String name, @Field("type") String type);


    /**
     * Posts eight string fields to api/shop_data2, pairing by name and path with setFirstUpdataMsg
     * on api/shop_data. In that method, the Java parameter shop_img3 goes out under the key
     * shop_img. Here, image-related fields such as shenfen_z, shenfen_f, fensiimg, shopimg and
     * logo are plain strings, not multipart files as in seUpHeadImgMsg and seUpLoadImgMsg.
     */
    @FormUrlEncoded
    @POST("api/shop_data2")
    Flowable<BaseResponse<List<NullBean>>> setSecondUpDataMsg(@Field("shop_id") String shop_id, @Field("maincamp") String maincamp, @Field("good") String good, @Field("shenfen_z") String shenfen_z, @Field("shenfen_f") String shenfen_f, @Field("fensiimg") String fensiimg, @Field("shopimg") String shopimg, @Field("logo") String logo);


    /**
     * 商家端  上下架产品
     *
     * @param shop_id
     * @param product_id
     * @param is_show
     * @return
     */
    @FormUrlEncoded
    @POST("api/is_show")
    Flowable<BaseResponse<List<NullBean>>> setShopIsShelfMsg(@Field("shop_id") String shop_id, @Field("product_id") String product_id, @Field("is_show") String is_show);


    /**
     * Pages the shop's products within one product_cid, with int page and limit. A null
     * product_cid is omitted, so the server then receives no category field at all. For category
     * "4", page 1 and limit 10, the body is shop_id, product_cid=4, page=1 and limit=10.
     */
    @FormUrlEncoded
    @POST("api/shoppro_list")
    Flowable<BaseResponse<List<MerChantHomeShopListBean>>> setShopProductListMsg(@Field("shop_id") String shop_id, @Field("product_cid") String product_cid, @Field("page") int page, @Field("limit") int limit);


    /**
     * 用户生成订单接口
     *
     * @param member_id
     * @param product_id
     * @param number
     * @param integral_status
     * @param address_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/add_order")
    Flowable<BaseResponse<SubmitOrderBean>> setSubmitOrderMsg(@Field("member_id") String member_id, @Field("product_id") String product_id, @Field("number") String number,
                                                              @Field("integral_status") String integral_status, @Field("address_id") String address_id);

    /**
     * 重要信息详细
     *
     * @param shop_id
     * @param notice_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/news_detail")
    Flowable<BaseResponse<MessageDetailsBean>> setSystemInformationDetailsMsg(@Field("shop_id") String shop_id, @Field("notice_id") int notice_id);


    /**
     * Pages the shop-side message list from api/shop_news, using int page and limit, and parses
     * the items as SystemMessageBean. setSystemMessageMsg sends page and limit as strings instead,
     * which produces the same form text: the int 1 and the string "1" both go out as page=1.
     */
    @FormUrlEncoded
    @POST("api/shop_news")
    Flowable<BaseResponse<List<SystemMessageBean>>> setSystemInformationNewsMsg(@Field("shop_id") String shop_id, @Field("page") int page, @Field("limit") int limit);


    /**
     * Member-side message list on api/system_news. Because page and limit are strings here, a null
     * value drops the field entirely. The matching detail call is setMessageDetailsMsg, which
     * takes the same member_id plus a system_id.
     */
    @FormUrlEncoded
    @POST("api/system_news")
    Flowable<BaseResponse<List<SystemMessageBean>>> setSystemMessageMsg(@Field("member_id") String member_id, @Field("page") String page, @Field("limit") String limit);

    /**
     * 用户 关注
     * 传用户id
     * 1关注商家   2关注产品
     * 商家id
     * 产品id
     *
     * @param member_id
     * @param type
     * @param shop_id
     * @param product_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/follow")
    Flowable<BaseResponse<List<NullBean>>> setUserAddaAttentionMsg(@Field("member_id") String member_id, @Field("type") String type, @Field("shop_id") String shop_id, @Field("product_id") String product_id);

    /**
     * 用户 取消关注
     * 传用户id
     * 1关注商家   2关注产品
     * 商家id
     * 产品id
     *
     * @param member_id
     * @param type
     * @param shop_id
     * @param product_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/qx_follow")
    Flowable<BaseResponse<List<NullBean>>> setUserCancelaAttentionMsg(@Field("member_id") String member_id, @Field("type") String type, @Field("shop_id") String shop_id, @Field("product_id") String product_id);


    /**
     * Posts only member_id to api/head and parses one UserHomeBannerBean. It and
     * setUserHomeDialogMsg are independent single-field calls, so this interface puts no order
     * between them.
     */
    @FormUrlEncoded
    @POST("api/head")
    Flowable<BaseResponse<UserHomeBannerBean>> setUserHomeBannerMsg(@Field("member_id") String member_id);

    /**
     * Member-side counterpart of setMerchantHomeDialogMsg. It posts member_id to api/tan and
     * returns one UserHomeDialogBean rather than a list.
     */
    @FormUrlEncoded
    @POST("api/tan")
    Flowable<BaseResponse<UserHomeDialogBean>> setUserHomeDialogMsg(@Field("member_id") String member_id);

    /**
     * Pages a shop's comments for a member, with page and limit sent as strings. The merchant-side
     * MerchantHomeUserCommentBean method on api/shop_comment uses int paging and sends no
     * member_id.
     */
    @FormUrlEncoded
    @POST("api/comment_list")
    Flowable<BaseResponse<List<UserHomeShopCommentBean>>> setUserHomeShopCommentMsg(@Field("member_id") String member_id, @Field("shop_id") String shop_id, @Field("page") String page, @Field("limit") String limit);


    /**
     * Loads one product for a member. product_id is an int, so it is always present in the form,
     * unlike String ids elsewhere that vanish when null. setHomeOrderMsg and setSearchShopListMsg
     * also take a numeric product_id, while setSubmitOrderMsg takes it as a String.
     */
    @FormUrlEncoded
    @POST("api/pro_details")
    Flowable<BaseResponse<UserHomeShopBean>> setUserHomeShopMsg(@Field("member_id") String member_id, @Field("product_id") int product_id);

    /**
     * Loads one shop for a member. The shop is sent under the key shopid, without the underscore
     * that the merchant calls use in shop_id. setSearchInitiateMsg and setShopCommodityListMsg use
     * the same shopid key.
     */
    @FormUrlEncoded
    @POST("api/shop")
    Flowable<BaseResponse<UserHomeShopShopBean>> setUserHomeShopShopMsg(@Field("member_id") String member_id, @Field("shopid") String shopid);

    @FormUrlEncoded
    @POST("api/product")
    Flowable<BaseResponseList<UserHomeBean>> setUserHomeproductMsg(@Field("member_id") String member_id, @Field("page") String page, @Field("limit") String limit, @Field("type") String type);


    /**
     * 商品列表
     *
     * @param member_id
     * @param page
     * @param limit
     * @param shopid
     * @param cid
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/product")
    Flowable<BaseResponseList<UserHomeBean>> setShopCommodityListMsg(@Field("member_id") String member_id, @Field("page") String page,
                                                                     @Field("limit") String limit, @Field("shopid") String shopid,
                                                                     @Field("product_cid") String cid,
                                                                     @Field("type") String type);


    /**
     * 商品列表
     *
     * @param member_id
     * @param page
     * @param limit
     * @param cid
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/product")
    Flowable<BaseResponseList<UserHomeBean>> setCommodityListMsg(@Field("member_id") String member_id, @Field("page") String page,
                                                                 @Field("limit") String limit, @Field("product_cid") String cid,
                                                                 @Field("type") String type);


    /**
     * 用户注册
     *
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("api/register")
    Flowable<BaseResponse<UserLoginBean>> setUserLoginAndRegisterMsg(@Field("phone") String phone, @Field("code") String code, @Field("mycode") String invite_code, @Field("openid") String openid, @Field("ali_openid") String ali_openid);

    /**
     * 用户登录验证码 部分
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("api/message")
    Flowable<BaseResponse<UserLoginBean>> setUserLoginVerificationCodeMsg(@Field("phone") String phone);

    /**
     * 商家端 注册验证码
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop_message")
    Flowable<BaseResponse<MerchantLoginBean>> setVerificationCodeMsg(@Field("phone") String phone);


    /**
     * Posts member_id, order_id and pay_type to api/pay_order and parses a WXRespBean.
     * setAlipayConfirmPaymentOkMsg posts the same three fields to the same path but declares
     * BaseResponse<String>. The caller's choice of method, which must agree with the pay_type it
     * sends, decides how the reply is parsed. api/bond_fee is split the same way between
     * setWXMerchantManagementFeeMsg and setAlipayMerchantManagementFeeMsg.
     */
    @FormUrlEncoded
    @POST("api/pay_order")
    Flowable<BaseResponse<WXRespBean>> setWXConfirmPaymentOkMsg(@Field("member_id") String member_id, @Field("order_id") String order_id, @Field("pay_type") String pay_type);


    /**
     * 商家端 保证金支付
     *
     * @param shop_id
     * @param price
     * @param price_type
     * @param pay_type
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("api/bond_fee")
    Flowable<BaseResponse<WXRespBean>> setWXMerchantManagementFeeMsg(@Field("shop_id") String shop_id, @Field("price") String price
            , @Field("price_type") String price_type, @Field("pay_type") String pay_type, @Field("content") String content);


    /**
     * 获取配置接口
     *
     * @return
     */
    @POST("api/config")
    Flowable<BaseResponse<ConfigBean>> setconfigMsg();


    /**
     * 获取openid
     */

    @FormUrlEncoded
    @POST("api/weixin_auth")
    Flowable<BaseResponse<WXEntryBean>> setWxAuthMsg(@Field("code") String code);


    /**
     * 获取支付宝登录code
     */
    @POST("api/aliAuth")
    Flowable<BaseResponse<String>> getAlipayLoginCode();

    /**
     * 支付宝登录
     */
    @FormUrlEncoded
    @POST("api/aliLogin")
    Flowable<BaseResponse<AlipayBean>> setAlipayLoginMsg(@Field("authcode") String authcode);

    /**
     * 支付宝确认支付
     */
    @FormUrlEncoded
    @POST("api/pay_order")
    Flowable<BaseResponse<String>> setAlipayConfirmPaymentOkMsg(@Field("member_id") String member_id, @Field("order_id") String order_id, @Field("pay_type") String pay_type);

    /**
     * 支付宝缴纳管理费
     */
    @FormUrlEncoded
    @POST("api/bond_fee")
    Flowable<BaseResponse<String>> setAlipayMerchantManagementFeeMsg(@Field("shop_id") String shop_id, @Field("price") String price
            , @Field("price_type") String price_type, @Field("pay_type") String pay_type, @Field("content") String content);


    /**
     * 用户端 提交评论
     *
     * @return
     */
    @Multipart
    @POST("api/comment")
    Flowable<BaseResponse<List<NullBean>>> setCommentReleaseMsg(@Part("member_id") RequestBody member_id,
                                                                @Part("shop_id") RequestBody shop_id,
                                                                @Part("order_id") RequestBody order_id,
                                                                @Part("content") RequestBody content,
                                                                @Part("shop_pf") RequestBody shop_pf,
                                                                @Part("wuliu_pf") RequestBody wuliu_pf,
                                                                @Part("fuwu_pf") RequestBody fuwu_pf,
                                                                @Part List<MultipartBody.Part> file);

    /**
     * 用户端 退款提交
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/return_confirm")
    Flowable<BaseResponse<List<NullBean>>> setBackConfirmationMsg(@Field("member_id") String member_id,
                                                                  @Field("order_id") String order_id,
                                                                  @Field("confirm_status") String confirm_status);


    /**
     * 商家端首页分类
     * @param shop_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/pro_action")
    Flowable<BaseResponse<MerchantHomeBean>> setClassificationMsg(@Field("shop_id") String shop_id);

}
