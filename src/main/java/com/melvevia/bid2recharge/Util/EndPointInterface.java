/*
 * Declares the backend HTTP calls as a Retrofit interface, from which Retrofit builds an
 * implementation. Each method returns a Call that sends nothing until execute or enqueue is
 * invoked, and it can run only once unless cloned. The reply body is turned into the named
 * response type by the converter the Retrofit instance was built with. GET methods put every
 * argument in the query string, while the FormUrlEncoded POST methods send them as form fields in
 * the body. Paths start with a slash, so they resolve against the host of the base URL, not
 * against any path the base URL has.
 */
package com.melvevia.bid2recharge.Util;

import com.melvevia.bid2recharge.Activities.BrowsePlan.dto.ResponsePlan;
import com.melvevia.bid2recharge.Api.Object.SendMoneyResponse;
import com.melvevia.bid2recharge.Api.Response.BalanceCheckResponse;
import com.melvevia.bid2recharge.Api.Response.BankDetailResponse;
import com.melvevia.bid2recharge.Api.Response.BankListResponse;
import com.melvevia.bid2recharge.Api.Response.DMRReportResponse;
import com.melvevia.bid2recharge.Api.Response.DisputeResponse;
import com.melvevia.bid2recharge.Api.Response.FundRecResponse;
import com.melvevia.bid2recharge.Api.Response.GetOperatorResponse;
import com.melvevia.bid2recharge.Api.Response.HelloWorldResponse;
import com.melvevia.bid2recharge.Api.Response.KeyUpdateResponse;
import com.melvevia.bid2recharge.Api.Response.LedgerReportResponse;
import com.melvevia.bid2recharge.Api.Response.NewJoinResponse;
import com.melvevia.bid2recharge.Api.Response.NumberListResponse;
import com.melvevia.bid2recharge.Api.Response.OfferDetailResponse;
import com.melvevia.bid2recharge.Api.Response.RechargeReportResponse;
import com.melvevia.bid2recharge.Api.Response.RechargeResponse;
import com.melvevia.bid2recharge.Api.Response.ServicesResponse;
import com.melvevia.bid2recharge.Api.Response.VideoGalleryResponse;
import com.melvevia.bid2recharge.CommissionSlab.dto.CommissionSlabResponse;
import com.melvevia.bid2recharge.DMR.dto.LoginSenderResponse;
import com.melvevia.bid2recharge.Login.dto.LoginResponse;
import com.melvevia.bid2recharge.UserDayBook.dto.UserDayBookResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server sees the names in the annotations, not the Java parameter names. Renaming a parameter
 * changes nothing on the wire, but editing an annotation string changes the key that is sent.
 */
public interface EndPointInterface {

    /**
     * Nine query keys, of which ValidateStatus and BankId have no leading underscore. Retrofit
     * leaves out any query parameter passed as null, so the server then gets no such key at all.
     */
    @GET("/api/B2BSecureService.asmx/AddBeneficiary?")
    Call<LoginSenderResponse> AddBeneficiary(@Query("_UMobile") String UMobile,
                                             @Query("_UPassword") String UPassword,
                                             @Query("_SenderMobileNo") String SenderMobileNo,
                                             @Query("_BeneName") String BeneName,
                                             @Query("_BeneMobileNo") String BeneMobileNo,
                                             @Query("_BeneBankAccount") String BeneBankAccount,
                                             @Query("_BeneBankCode_IFSC") String BeneBankCode_IFSC,
                                             @Query("ValidateStatus") String ValidateStatus,
                                             @Query("BankId") String BankId);

    /**
     * Needs only the app id and no user credentials, like GetOperators.
     */
    @GET("/api/B2BSecureService.asmx/App_Services_Provided")
    Call<ServicesResponse> App_Services_Provided(@Query("_AppId") String AppId);

    @GET("/api/B2BSecureService.asmx/BalanceCheck?")
    Call<BalanceCheckResponse> BalanceCheck(@Query("_UMobile") String UMobile,
                                            @Query("_UPassword") String UPassword);

    /**
     * A form POST, so the three values are URL-encoded into the request body; Retrofit rejects a
     * FormUrlEncoded method that has no Field parameter.
     */
    @FormUrlEncoded @POST("/api/B2BSecureService.asmx/BankDetail?")
    Call<BankDetailResponse> BankDetail(@Field("_UMobile") String UMobile,
                                        @Field("_UPassword") String UPassword,
                                        @Field("_BusinessModuleID") String BusinessModuleID);

    @GET("/api/B2BSecureService.asmx/BankList?")
    Call<BankListResponse> BankList(@Query("_UMobile") String UMobile,
                                    @Query("_UPassword") String UPassword);

    /**
     * Dates are sent exactly as the caller formats them, under _FromDate and _Todate with a
     * lowercase d, while DMRTransaction and Ledger use _ToDate.
     */
    @FormUrlEncoded @POST("/api/B2BSecureService.asmx/CommissionSlab?")
    Call<CommissionSlabResponse> CommissionSlab(@Field("_UMobile") String UMobile,
                                                @Field("_UPassword") String UPassword,
                                                @Field("_FromDate") String FromDate,
                                                @Field("_Todate") String Todate);

    @GET("/api/B2BSecureService.asmx/CreateSender?")
    Call<LoginSenderResponse> CreateSender(@Query("_UMobile") String UMobile,
                                           @Query("_UPassword") String UPassword,
                                           @Query("_SenderMobileNo") String SenderMobileNo,
                                           @Query("_SenderName") String SenderName );

    /**
     * The account key goes out spelled _AccontNo, since the annotation string, not the parameter
     * name, decides what is sent.
     */
    @GET("/api/B2BSecureService.asmx/DMRTransaction?")
    Call<DMRReportResponse> DMRTransaction(@Query("_UMobile") String UMobile,
                                           @Query("_UPassword") String UPassword,
                                           @Query("_FromDate") String FromDate,
                                           @Query("_ToDate") String ToDate,
                                           @Query("_AccontNo") String AccontNo);

    @GET("/api/B2BSecureService.asmx/DeleteBeneficiary?")
    Call<LoginSenderResponse> DeleteBeneficiary(@Query("_UMobile") String UMobile,
                                                @Query("_UPassword") String UPassword,
                                                @Query("_SenderMobileNo") String SenderMobileNo,
                                                @Query("_RecipientId") String RecipientId);

    @GET("/api/B2BSecureService.asmx/DisputeReport?")
    Call<DisputeResponse> DisputeReport(@Query("_UMobile") String UMobile,
                                        @Query("_UPassword") String UPassword);

    /**
     * FundTransfer below takes the same keys plus _Mobile and answers with the same
     * RechargeResponse.
     */
    @GET("/api/B2BSecureService.asmx/FundExChange?")
    Call<RechargeResponse> FundExchange(@Query("_UMobile") String UMobile,
                                        @Query("_UPassword") String UPassword,
                                        @Query("_Amount") String Amount,
                                        @Query("_FundType") String FundType,
                                        @Query("_Key") String Key);

    @GET("/api/B2BSecureService.asmx/FundReceiveStatus?")
    Call<FundRecResponse> FundReceiveStatus(@Query("_UMobile") String UMobile,
                                            @Query("_UPassword") String UPassword);

    @GET("/api/B2BSecureService.asmx/FundTransfer?")
    Call<RechargeResponse> FundTransfer(@Query("_UMobile") String UMobile,
                                        @Query("_UPassword") String UPassword,
                                        @Query("_Mobile") String Mobile,
                                        @Query("_Amount") String Amount,
                                        @Query("_FundType") String FundType,
                                        @Query("_Key") String Key);

    /**
     * Same form fields as GetSender and the same LoginSenderResponse type; only the path differs.
     */
    @FormUrlEncoded @POST("/api/B2BSecureService.asmx/GetBeneficiary?")
    Call<LoginSenderResponse> GetBeneficiary(@Field("_UMobile") String UMobile,
                                             @Field("_UPassword") String UPassword,
                                             @Field("_SenderMobileNo") String SenderMobileNo);

    @GET("/api/B2BSecureService.asmx/GetNumberList?")
    Call<NumberListResponse> GetNumberList(@Query("_AppInfo") String AppInfo);

    @GET("/api/B2BSecureService.asmx/GetOperators")
    Call<GetOperatorResponse> GetOperators(@Query("_AppId") String AppId);

    /**
     * Mixes underscored keys with Response and OrderNumber, which are sent without an underscore.
     */
    @GET("/api/B2BSecureService.asmx/GetPaymentResponse?")
    Call<RechargeResponse> GetPaymentResponse(@Query("_UMobile") String UMobile,
                                              @Query("_UPassword") String UPassword,
                                              @Query("_TransactionID") String TransactionID,
                                              @Query("_Amount") String Amount,
                                              @Query("_Status") String Status,
                                              @Query("Response") String Response,
                                              @Query("OrderNumber") String OrderNumber);

    @FormUrlEncoded @POST("/api/B2BSecureService.asmx/GetSender?")
    Call<LoginSenderResponse> GetSender(@Field("_UMobile") String UMobile,
                                        @Field("_UPassword") String UPassword,
                                        @Field("_SenderMobileNo") String SenderMobileNo);

    @FormUrlEncoded @POST("/api/B2BSecureService.asmx/GetUserDayBook?")
    Call<UserDayBookResponse> GetUserDayBook(@Field("_UMobile") String UMobile,
                                             @Field("_UPassword") String UPassword,
                                             @Field("_Child_MobileNo") String Child_MobileNo,
                                             @Field("_FromDate") String FromDate);

    /**
     * Sends _DeviceId with the credentials; secureLogin sends the same key as a form field.
     */
    @GET("/api/B2BSecureService.asmx/KeyUpdate?")
    Call<KeyUpdateResponse> KeyUpdate(@Query("_UMobile") String UMobile,
                                      @Query("_UPassword") String UPassword,
                                      @Query("_DeviceId") String DeviceId);

    /**
     * Six query keys, including both _RechargeMobile and _Child_Mobileno; any passed as null are
     * dropped from the URL rather than sent empty.
     */
    @GET("/api/B2BSecureService.asmx/LastRechargeStatus?")
    Call<RechargeReportResponse> LastRechargeStatus(@Query("_UMobile") String uMobile,
                                            @Query("_UPassword") String UPassword,
                                            @Query("_RechargeMobile") String RechargeMobile,
                                            @Query("_Child_Mobileno") String Child_Mobileno,
                                            @Query("_FromDate") String FromDate,
                                            @Query("_ToDate") String ToDate);

    @GET("/api/B2BSecureService.asmx/Ledger?")
    Call<LedgerReportResponse> Ledger(@Query("_UMobile") String uMobile,
                                      @Query("_UPassword") String UPassword,
                                      @Query("_FromDate") String FromDate,
                                      @Query("_ToDate") String ToDate,
                                      @Query("_childMobileNumber") String childMobileNumber);

    /**
     * Uses _u_mobile and _Password instead of the _UMobile and _UPassword pair most calls send,
     * and _RID and _Remark for the dispute itself.
     */
    @GET("/api/B2BSecureService.asmx/MarkDispute?")
    Call<DisputeResponse> MarkDispute(@Query("_u_mobile") String u_mobile,
                                      @Query("_Password") String _Password,
                                      @Query("_RID") String _RID,
                                      @Query("_Remark") String _Remark);

    /**
     * Sends the caller's mobile number with no password, plus the number to search for.
     */
    @GET("/api/B2BSecureService.asmx/GetNewJoin?")
    Call<NewJoinResponse> NewJoin(@Query("_UMobile") String uMobile,
                                  @Query("_SearchMobileno") String SearchMobileno);

    /**
     * The single argument is sent under the key _Key, whatever its Java name.
     */
    @GET("/api/B2BSecureService.asmx/OfferDetail?")
    Call<OfferDetailResponse> OfferDetail(@Query("_Key") String uMobile);

    @GET("/api/B2BSecureService.asmx/PaymentGatewayRequest?")
    Call<RechargeResponse> PaymentGatewayRequest(@Query("_UMobile") String uMobile,
                                                 @Query("_UPassword") String UPassword,
                                                 @Query("_Amount") String Amount,
                                                 @Query("_Walletype") String Walletype,
                                                 @Query("_Transactionid") String Transactionid);

    /**
     * _ImgSlip1 goes in the query string like the other values, so whatever string is passed is
     * URL-encoded into the request URL.
     */
    @GET("/api/B2BSecureService.asmx/PaymentRequest?")
    Call<RechargeResponse> PaymentRequest(@Query("_UMobile") String uMobile,
                                          @Query("_UPassword") String UPassword,
                                          @Query("_AccountNo") String AccountNo,
                                          @Query("_TransactionID") String TransactionID,
                                          @Query("_Amount") String Amount,
                                          @Query("_FundType") String FundType,
                                          @Query("_RequestedTo") String RequestedTo,
                                          @Query("_ImgSlip1") String ImgSlip1);

    /**
     * Every value, including operator id, STD code and key, is passed as text; a null _STDCode or
     * _Key is left out of the URL.
     */
    @GET("/api/B2BSecureService.asmx/Recharge?")
    Call<RechargeResponse> Recharge(@Query("_UMobile") String uMobile,
                                    @Query("_UPassword") String UPassword,
                                    @Query("_Mobile") String Mobile,
                                    @Query("_Amount") String Amount,
                                    @Query("_OperatorID") String OperatorID,
                                    @Query("_STDCode") String STDCode ,
                                    @Query("_Key") String _Key );

    /**
     * Sits under a different service path from the host root and uses OperatorId, ZoneId and Token
     * keys without underscores.
     */
    @GET("/Rechargeplan.asmx/RechargePlans?")
    Call<ResponsePlan> RechargePlans(@Query("OperatorId") String OperatorId,
                                    @Query("ZoneId") String ZoneId,
                                    @Query("Token") String Token);

    /**
     * VerifyRefund sends the same sender and vendor keys plus _OTP and _TransactionID.
     */
    @GET("/api/B2BSecureService.asmx/Refund?")
    Call<LoginSenderResponse> Refund(@Query("_UMobile") String UMobile,
                                     @Query("_UPassword") String UPassword,
                                     @Query("_SenderMobileNo") String SenderMobileNo,
                                     @Query("_VenderID") String VenderID);

    /**
     * The only call here that answers with SendMoneyResponse; its eight keys include _Channel and
     * _Key.
     */
    @GET("/api/B2BSecureService.asmx/SendMoney?")
    Call<SendMoneyResponse> SendMoney(@Query("_UMobile") String UMobile,
                                      @Query("_UPassword") String UPassword,
                                      @Query("_SenderMobileNo") String SenderMobileNo,
                                      @Query("_BankAccount") String BankAccount,
                                      @Query("_Amount") String Amount,
                                      @Query("_Recipientid") String Recipientid,
                                      @Query("_Channel") String Channel,
                                      @Query("_Key") String Key);

    /**
     * Two TopUp overloads share this path. This GET sends two query keys, while the next POSTs
     * form fields with _TableId added, and Java chooses between them by argument count.
     */
    @GET("/api/B2BSecureService.asmx/TopUp?")
    Call<RechargeResponse> TopUp(@Query("_UMobile") String UMobile,
                                 @Query("_Password") String _Password);

    /**
     * The same path as the GET overload above, but the values arrive in the form body instead of
     * the URL.
     */
    @FormUrlEncoded @POST("/api/B2BSecureService.asmx/TopUp?")
    Call<RechargeResponse> TopUp(@Field("_UMobile") String UMobile,
                                 @Field("_Password") String _Password,
                                 @Field("_TableId") String _TableId);

    /**
     * Like TopUp, it sends _Password rather than _UPassword, and its reply is parsed as
     * BankListResponse.
     */
    @FormUrlEncoded @POST("/api/B2BSecureService.asmx/UserTopUpDetail?")
    Call<BankListResponse> UserTopUpDetail(@Field("_UMobile") String UMobile,
                                           @Field("_Password") String _Password);

    /**
     * The bank code is sent under the key _BackCode.
     */
    @GET("/api/B2BSecureService.asmx/VerifyBeneficiary?")
    Call<LoginSenderResponse> VerifyBeneficiary(@Query("_UMobile") String UMobile,
                                                @Query("_UPassword") String UPassword,
                                                @Query("_SenderMobileNo") String SenderMobileNo,
                                                @Query("_BankAccount") String BankAccount,
                                                @Query("_BackCode") String BackCode);

    @GET("/api/B2BSecureService.asmx/VerifyRefund?")
    Call<LoginSenderResponse> VerifyRefund(@Query("_UMobile") String UMobile,
                                           @Query("_UPassword") String UPassword,
                                           @Query("_SenderMobileNo") String SenderMobileNo,
                                           @Query("_VenderID") String VenderID,
                                           @Query("_OTP") String OTP,
                                           @Query("_TransactionID") String TransactionID);


    /**
     * Repeats CreateSender's keys and adds _OTP.
     */
    @GET("/api/B2BSecureService.asmx/VerifySender?")
    Call<LoginSenderResponse> VerifySender(@Query("_UMobile") String UMobile,
                                           @Query("_UPassword") String UPassword,
                                           @Query("_SenderMobileNo") String SenderMobileNo,
                                           @Query("_SenderName") String SenderName,
                                           @Query("_OTP") String OTP);




    /**
     * The key AppInfo has no underscore, while GetNumberList sends _AppInfo.
     */
    @GET("/api/B2BSecureService.asmx/VideoImageGallery?")
    Call<VideoGalleryResponse> VideoGallery(@Query("AppInfo") String AppInfo);



    /**
     * Both password calls answer with HelloWorldResponse; changePinPassword below sends only the
     * mobile number and an _OldPass value.
     */
    @GET("/api/B2BSecureService.asmx/ChangePassword?")
    Call<HelloWorldResponse> changePassword(@Query("_UMobile") String _UMobile,
                                            @Query("_OldPassword") String _OldPassword,
                                            @Query("_NewPassword") String _NewPassword);


    @GET("/api/B2BSecureService.asmx/ChangePinPassword?")
    Call<HelloWorldResponse> changePinPassword(@Query("_UMobile") String umobile,
                                               @Query("_OldPass") String oldpass);

    /**
     * The contact form values go out in the query string as Name, Email, Contact and Comment.
     */
    @GET("/api/B2BSecureService.asmx/SendMail?")
    Call<HelloWorldResponse> contactUs(@Query("Name") String Name,@Query("Email") String Email,@Query("Contact") String Contact,@Query("Comment") String Comment);


    /**
     * Takes only the mobile number, and its reply is parsed as LoginResponse, the same type
     * secureLogin uses.
     */
    @GET("/api/B2BSecureService.asmx/ForgotPassword?")
    Call<LoginResponse> forgotPassword(@Query("_UMobile") String UMobile);


    /**
     * Sent to the path SingUp with eight query keys, spelled _SPONSORID and _Appid in the forms
     * shown here.
     */
    @GET("/api/B2BSecureService.asmx/SingUp?")
    Call<HelloWorldResponse> secureCreate(@Query("_SPONSORID") String sponserId,
                                          @Query("_Name") String name, @Query("_Email") String email,
                                          @Query("_Mobile") String Mobile, @Query("_PIN") String pin, @Query("_City") String city, @Query("_State") String state, @Query("_Appid") String appid);

    /**
     * Login is a form POST, so the mobile number, password and device id travel in the body, not
     * the URL.
     */
    @FormUrlEncoded @POST("/api/B2BSecureService.asmx/Login?")
    Call<LoginResponse> secureLogin(@Field("_UMobile") String UMobile, @Field("_UPassword") String UPassword, @Field("_DeviceId") String DeviceId);


}
