/*
 * Builds a Retrofit stack for one base URL: an OkHttp client with 180-second connect, read and
 * write timeouts, a lenient Gson, and a generated ApiInterface. Each call to create builds a new
 * client and replaces the static instance, so any code still holding an older instance keeps its
 * old client.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.pdf.tools.api.ApiInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    
    public Retrofit retrofit;
    
    public OkHttpClient okHttpClient;
    
    public ApiInterface apiInterface;
    
    public static ApiClient instance;
    
    public ApiClient(String url) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", url))
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        
        apiInterface = retrofit.create(ApiInterface.class);
    }
    
    public static ApiClient create(String url) {
        instance = new ApiClient(url);
        return instance;
    }
}
