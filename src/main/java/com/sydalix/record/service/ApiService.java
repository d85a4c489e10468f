/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable of the parsed
 * reply. Most replies use the ApiResult envelope with a typed payload, some write calls use a raw
 * ApiResult, and getScene, queryApproveList and queryFullAudioInfo use their own response types.
 * Paths resolve against the base URL, except the two that start with a slash. Each method's
 * annotations decide whether arguments go out as query parameters, form fields, multipart parts or
 * a converter-serialised body.
 */
package com.sydalix.record.service;

import app.mvp.base.ApiResult;
import app.session.model.SessionInfo;
import app.complaint.model.ApproveListResult;
import app.complaint.model.OrgUser;
import app.complaint.model.PageResult;
import app.voice.model.SceneDict;
import app.voice.model.AppealPage;
import app.voice.model.SoundConfig;
import app.voice.model.ConnectEvent;
import app.voice.model.RecordPage;
import app.voice.model.PasswordResult;
import app.voice.model.AudioInfoWrapper;
import app.voice.model.RuleScore;
import app.voice.model.VoiceDetail;
import app.voice.model.SoundPage;
import app.voice.model.VoiceRecord;
import app.voice.model.VoiceStatistics;
import app.voice.model.AppUpgrade;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Credentials go in the form body as the loginName and password fields, not in the URL.
     */
    @FormUrlEncoded
    @POST("xf-quality-auth/login/passwordLogin")
    Observable<ApiResult<SessionInfo>> loginNew(@Field("loginName") String userName,
                                                @Field("password") String password);

    @GET("xf-quality-auth/login/rcFreeLogin")
    Observable<ApiResult<SessionInfo>> rcFreeLogin(@Query("domain") String domain,
                                                   @Query("secretKey") String secretKey,
                                                   @Query("token") String token);

    /**
     * This is a POST with no body: the argument is sent as the deviceId query parameter, and the
     * payload is a plain string.
     */
    @POST("quality/sound/findSoundLastUpdateTime")
    Observable<ApiResult<String>> lastRecordTime(@Query("deviceId") String loginNo);

    @POST("quality/sound/findFileLastUpdateTime")
    Observable<ApiResult<String>> lastFileTime(@Query("deviceId") String loginNo);

    /**
     * Argument order is loginName, newPwd, then oldPwd, so callers must pass the new password
     * before the old one.
     */
    @GET("xf-quality-auth/login/updateUserPwd")
    Observable<ApiResult<PasswordResult>> updateUserPwd(@Query("loginName") String loginno,
                                                        @Query("newPwd") String newpwd,
                                                        @Query("oldPwd") String oldpwd);

    /**
     * Shares its endpoint with uploadFileNew. Here the configured converter turns the String map
     * values into parts, while uploadFileNew takes ready-made RequestBody parts whose media types
     * the caller sets.
     */
    @POST("quality/sound/addSoundFile")
    @Multipart
    Observable<ApiResult> uploadFile(@Part MultipartBody.Part voiceFile,
                                     @PartMap Map<String, String> fileInfo);


    @POST("quality/sound/addSoundFile")
    @Multipart
    Observable<ApiResult> uploadFileNew(@Part MultipartBody.Part voiceFile,
                                        @PartMap Map<String, RequestBody> fileInfo);

    /**
     * Form-encoded; Retrofit rejects a null map, key or value, so callers must drop null entries
     * first.
     */
    @POST("quality/sound/addSound")
    @FormUrlEncoded
    Observable<ApiResult<VoiceRecord>> uploadRecord(@FieldMap Map<String, String> param);

    /**
     * The converter serialises the map as the PUT request body, not as form fields.
     */
    @PUT("quality/sound")
    Observable<ApiResult> modifyRecord(@Body Map<String, String> param);


    /**
     * All three list calls hit the same endpoint with different filters. This one filters by
     * device and upload status, getSoundList by login and time range, and getUserSoundListUn by
     * login and upload status. currentpage and size page the results.
     */
    @GET("quality/sound/list")
    Observable<ApiResult<SoundPage>> getSoundListUn(@Query("currentpage") int currentpage,
                                                    @Query("size") int size, @Query("deviceId") String deviceId,
                                                    @Query("fileUploadStatus") int fileUploadStatus);

    /**
     * Argument order puts endTime before startTime.
     */
    @GET("quality/sound/list")
    Observable<ApiResult<SoundPage>> getSoundList(@Query("currentpage") int currentpage,
                                                  @Query("size") int size,
                                                  @Query("loginNo") String loginNo,
                                                  @Query("endTime") String endTime,
                                                  @Query("startTime") String startTime);


    @GET("quality/sound/list")
    Observable<ApiResult<SoundPage>> getUserSoundListUn(@Query("loginNo") String loginNo, @Query("currentpage") int currentpage,
                                                        @Query("size") int size, @Query("fileUploadStatus") int fileUploadStatus);

    @FormUrlEncoded
    @POST("quality/oss/objectInfo")
    Observable<ApiResult> upLoadObjectInfo(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("quality/user/setDialectLabel")
    Observable<ApiResult> setDialectLabel(@FieldMap Map<String, String> param);

    @GET("xf-quality-data/rule/getScore")
    Observable<ApiResult<String>> getScore(@Query("voiceId") String voiceId);

    @GET("quality/user/getUserSituation")
    Observable<ApiResult<VoiceStatistics>> getUserSituation(@Query("loginNo") String loginNo, @Query("uapId") String uapId);

    @GET("quality/config/getSystemConfigNew")
    Observable<ApiResult<SoundConfig>> getSystemConfigNew();

    @Deprecated
    @GET("quality/config/getSystemConfig")
    Observable<ApiResult<SoundConfig>> getSystemConfig();

    @GET("quality/user/getOrgUser")
    Observable<ApiResult<List<OrgUser>>> getOrgUser(@Query("loginNo") String loginNo);

    @FormUrlEncoded
    @POST("quality/push/addPush")
    Observable<ApiResult> addPush(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("quality/push/updateStydyStatus")
    Observable<ApiResult<ConnectEvent>> updateStydyStatus(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("quality/push/getStudyList")
    Observable<ApiResult<RecordPage>> getStudyList(@FieldMap Map<String, Object> param);

    /**
     * page and pageCount are sent as currentpage and size.
     */
    @GET("quality/push/getRankingList")
    Observable<ApiResult<PageResult>> getRankingList(@Query("loginNo") String loginNo,
                                                     @Query("currentpage") int page,
                                                     @Query("size") int pageCount,
                                                     @Query("order") String order,
                                                     @Query("type") String type);

    @FormUrlEncoded
    @POST("quality/xfAppeal/add")
    Observable<ApiResult> addComplaint(@FieldMap Map<String, String> param);

    /**
     * The reply is parsed straight into SceneDict with no ApiResult wrapper.
     */
    @GET("quality/system/dict/data/type")
    Observable<SceneDict> getScene(@Query("dictType") String dictType);

    @FormUrlEncoded
    @POST("quality/xfAppeal/query")
    Observable<ApiResult<AppealPage>> complaintAll(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("quality/xfAppeal/approve")
    Observable<ApiResult> approve(@FieldMap Map<String, Object> param);

    @GET("quality/xfAppeal/queryRuleScore")
    Observable<ApiResult<RuleScore>> queryRuleScore(@Query("dataSource") String dataSource, @Query("voiceIdOri") String voiceIdOri);

    @FormUrlEncoded
    @POST("quality/xfAppeal/queryApproveList")
    Observable<ApproveListResult> queryApproveList(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("quality/config/checkVersion")
    Observable<ApiResult<AppUpgrade>> checkVersion(@FieldMap Map<String, String> param);

    /**
     * The leading slash resolves from the host root, so any path segment in the base URL is
     * dropped.
     */
    @GET("/quality/voiceprint/getVoiceText")
    Observable<ApiResult<String>> getVoiceText();

    /**
     * Multipart with only a part map; the leading slash bypasses the base URL path as in
     * getVoiceText.
     */
    @Multipart
    @POST("/quality/voiceprint/specify/enroll")
    Observable<ApiResult> voiceRegister(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("quality/sound/getSoundInfo")
    Observable<ApiResult<List<VoiceRecord>>> getSoundInfo(@Field("voiceId") String voiceId);

    /**
     * Uses the vcl prefix and the AudioInfoWrapper envelope instead of ApiResult, and sends the
     * map as the request body.
     */
    @POST("vcl/receiveView/queryFullAudioInfo")
    Observable<AudioInfoWrapper<VoiceDetail>> queryFullAudioInfo(@Body Map<String, String> param);

}
