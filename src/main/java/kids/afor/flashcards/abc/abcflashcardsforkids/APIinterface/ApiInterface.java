/*
 * Declares two form-encoded POST requests that Retrofit turns into calls sending the device id to
 * the server: one registers it with a status string, the other asks for its stored status. Both
 * replies parse into KidsResponce.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.APIinterface;

import kids.afor.flashcards.abc.abcflashcardsforkids.Model.KidsResponce;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    // device data save in server
    @FormUrlEncoded
    @POST("registration.php?")
    Call<KidsResponce> getKidsdevice(
            @Field("deviceid") String deviceid,
            @Field("status") String status);

    // get device data save in server
    @FormUrlEncoded
    @POST("check_status.php?")
    Call<KidsResponce> kidsStatus(
            @Field("deviceid") String deviceid);
}
