/*
 * Wires the four home tiles to their menu screens and asks the app's server about this device,
 * keyed by its ANDROID_ID, through a Retrofit client built from the server_url string with a Gson
 * converter. The reply arrives asynchronously and is stored in the static app_status, which other
 * screens read; it stays 0 until a successful reply sets it. If the status check does not succeed,
 * the same callback registers the device as unpaid, and the reply to that registration sets
 * app_status in turn.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import kids.afor.flashcards.abc.abcflashcardsforkids.APIinterface.ApiInterface;
import kids.afor.flashcards.abc.abcflashcardsforkids.Model.KidsResponce;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Home screen: opens the four menus and asks the app's server whether this device has paid.
 */
public class MainActivity extends AppCompatActivity {

    /** 1 once the server says this device has paid; the locked tiles read it. */
    public static int app_status;

    ApiInterface apiInterface;
    String deviceid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.main_alphabet, LatterActivity5.class);
        open(R.id.main_category, CategoryMenuActivity.class);
        open(R.id.main_picture_cards, CategoryActivity.class);
        open(R.id.main_advanced, AdvMenuActivity.class);

        // The same id is sent both to the status check and to the registration call made from the
        // callback.
        deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // apiInterface must be set before checkStatus runs, because the callback reuses it for the
        // registration request.
        apiInterface = retrofit.create(ApiInterface.class);
        checkStatus();
    }

    // Each entry opens its menu above this screen.
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is not finished, so Back from the opened menu returns here.
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    // A device the server does not know yet is registered unpaid; either answer sets app_status.
    private void checkStatus() {
        // One callback serves both the status request and the registration request; it tells them
        // apart by the request's URL path.
        final Callback<KidsResponce> statusCallback = new Callback<KidsResponce>() {
            @Override
            public void onResponse(Call<KidsResponce> call, Response<KidsResponce> response) {
                KidsResponce body = response.body();
                // A reply counts only when success is "1"; then a status of "1" gives 1, and any
                // other status, including null, gives 0.
                if (body != null && "1".equals(body.getSuccess())) {
                    app_status = "1".equals(body.getStatus()) ? 1 : 0;
                    Log.d("MainActivity", "app_status " + app_status);
                } else if (call.request().url().encodedPath().endsWith("check_status.php")) {
                    apiInterface.getKidsdevice(deviceid, "0").enqueue(this);
                }
            }

            @Override
            public void onFailure(Call<KidsResponce> call, Throwable t) {
                // On a network failure app_status keeps its previous value, which is 0 on a fresh
                // start.
                Log.e("MainActivity", "status check failed: " + t);
            }
        };
        // enqueue returns at once, so a screen opened before the reply arrives still sees the old
        // app_status.
        apiInterface.kidsStatus(deviceid).enqueue(statusCallback);
    }
}
