/*
 * Declares the server endpoints as a Retrofit interface. Each method builds a form-encoded POST
 * and returns a Call that does nothing until it is enqueued, for example through
 * RequestPresenter.request. Login takes a username and password, and every other call sends a
 * secret_key field. The district lookup needs a state, and the sub-district lookup needs a state
 * and a district.
 */
package com.solretix.epch.views;

import com.solretix.epch.models.CardDetailsResponse;
import com.solretix.epch.models.DistrictResponse;
import com.solretix.epch.models.LoginResponse;
import com.solretix.epch.models.SearchAlliedCardResponse;
import com.solretix.epch.models.SearchWeaverCardResponse;
import com.solretix.epch.models.StatesResponse;
import com.solretix.epch.models.SubDistrictResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIView {

    /**
     * The paths begin with "/", so Retrofit resolves them against the host root of the base URL
     * and drops any path the base URL carries.
     */
    @FormUrlEncoded
    @POST("/webapp/handloom_api/login.php")
    Call<LoginResponse> userLogin(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("/webapp/handloom_api/all_states.php")
    Call<StatesResponse> getStates(@Field("secret_key") String secret_key);

    @FormUrlEncoded
    @POST("/webapp/handloom_api/district_by_state.php")
    Call<DistrictResponse> getDistricts(@Field("secret_key") String secret_key, @Field("state") String state);

    @FormUrlEncoded
    @POST("/webapp/handloom_api/subdistrict_by_state_district.php")
    Call<SubDistrictResponse> getSubDistricts(@Field("secret_key") String secret_key, @Field("state") String state, @Field("district") String district);

    @FormUrlEncoded
    @POST("/webapp/handloom_api/allied_search_idcard_number.php")
    Call<SearchAlliedCardResponse> searchAlliedIdCard(@Field("secret_key") String secret_key, @Field("state") String state,
                                                      @Field("district") String district, @Field("subdistrict") String subdistrict,
                                                      @Field("member_name") String member_name, @Field("spouse_name") String spouse_name);

    @FormUrlEncoded
    @POST("/webapp/handloom_api/allied_info_by_ID.php")
    Call<CardDetailsResponse> getAlliedCardDetailsViaCardNo(@Field("secret_key") String secret_key, @Field("idcardnumber") String idcardnumber);

    /**
     * Uses the same endpoint as the card-number lookup. It differs only in the form field sent:
     * adharnumber instead of idcardnumber.
     */
    @FormUrlEncoded
    @POST("/webapp/handloom_api/allied_info_by_ID.php")
    Call<CardDetailsResponse> getAlliedCardDetailsViaAadharNo(@Field("secret_key") String secret_key, @Field("adharnumber") String adharnumber);

    @FormUrlEncoded
    @POST("/webapp/handloom_api/weaver_search_idcard_number.php")
    Call<SearchWeaverCardResponse> searchWeaverIdCard(@Field("secret_key") String secret_key, @Field("state") String state,
                                                      @Field("district") String district, @Field("subdistrict") String subdistrict,
                                                      @Field("member_name") String member_name, @Field("spouse_name") String spouse_name);

    @FormUrlEncoded
    @POST("/webapp/handloom_api/weaver_info_by_ID.php")
    Call<CardDetailsResponse> getWeaverCardDetailsViaCardNo(@Field("secret_key") String secret_key, @Field("idcardnumber") String idcardnumber);

    /**
     * Mirrors the allied pair: both weaver detail lookups hit one path and return the same
     * CardDetailsResponse model.
     */
    @FormUrlEncoded
    @POST("/webapp/handloom_api/weaver_info_by_ID.php")
    Call<CardDetailsResponse> getWeaverCardDetailsViaAadharNo(@Field("secret_key") String secret_key, @Field("adharnumber") String adharnumber);

}
