/*
 * Wraps a Retrofit callback so that responses arriving after the login session changed are
 * dropped, and 401 responses trigger a token refresh and one retry. The login timestamp captured
 * at construction is compared with the current one on each response; on a mismatch the call is
 * cancelled and the wrapped listener is not told. On 401, the Firebase ID token is force-refreshed
 * when a user is signed in, then refreshToken stores a fresh API token and re-sends a clone of the
 * call. A second 401 for the same session ends that session.
 */
package com.syrivan.skitudelibrary.apiskitude.customcallback;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.google.firebase.auth.FirebaseAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomCallback<T> implements Callback<T> {

	private Callback<T> mListener;
	private Context mContext;
	/**
	 * Login timestamp when the request was made, marking the session this callback belongs to.
	 */
	private long mTimestamp;

	/**
	 * CustomCallback constructor.
	 *
	 * @param context  the context
	 * @param listener the listener
	 */
	public CustomCallback(Context context, Callback<T> listener) {
		mListener = listener;
		mContext = context;
		mTimestamp = CorePreferences.getLoginTimestamp(mContext);
	}

	@Override
	public void onResponse(Call<T> call, Response<T> response) {
		// Continues when the session is unchanged or there is no login (timestamp 0 or less).
		if (mTimestamp == CorePreferences.getLoginTimestamp(mContext) || CorePreferences.getLoginTimestamp(mContext) <= 0) {
			Log.d("testinbox", "request " + call.request());
			Log.d("testinbox", "code " + response.code());
			Log.d("testinbox", "message " + response.message());
			if (response.code() == 401) {
				if (FirebaseAuth.getInstance().getCurrentUser() != null) {
					FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnSuccessListener(taskSnapshot -> {
						refreshToken(call);
					});
				} else {
					refreshToken(call);
				}
			} else {
				mListener.onResponse(call, response);
			}
		} else {
			call.cancel();
		}
	}

	private void refreshToken(final Call<T> call) {

		CorePreferences.getUserTokenForApiRefreshing(token -> {
			Globalvariables.setRefreshUserToken(token);
			// A Retrofit call runs only once, so the retry sends a clone carrying the same
			// request.
			call.clone().enqueue(new Callback<T>() {

				@Override
				public void onResponse(Call<T> call, Response<T> response) {
					if (response.code() == 401) {
						try {
							// Unlike the first check, only an exactly unchanged timestamp
							// continues here; otherwise the retry is cancelled and the listener
							// hears nothing.
							if (mTimestamp == CorePreferences.getLoginTimestamp(mContext)) {

								// Only a signed-in, non-anonymous user is logged out; for an
								// anonymous or absent user the call is just cancelled.
								if (FirebaseAuth.getInstance().getCurrentUser() != null && !FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {

									//se le ha expirado la sesion
									Utils.logout(mContext, false);

									if (userWasTryingToLogin(call)) {
										call.cancel();
									} else {
										if (Utils.isRequiredLogin(mContext)) {
											Utils.goToLoginWindow(mContext);
										} else {
											CorePreferences.setResponseProfile(mContext, null); //para borrar los datos de usuario
											Intent intent = Utils.goToMainActivity(mContext);
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
											new IntentUtils(mContext).startExplicitIntent(intent);
										}
									}
									// Reached after logout on every path, including login
									// requests, so the caller receives a failure.
									mListener.onFailure(call, new Exception(mContext.getString(R.string.MSG_ALERT_UNEXPECTED)));
								} else {
									call.cancel();
								}
							} else {
								call.cancel();
							}
						} catch (Exception e) {
							// An exception here is only printed; the listener receives neither a
							// response nor a failure.
							e.printStackTrace();
						}
					} else {
						mListener.onResponse(call, response);
					}
				}

				@Override
				public void onFailure(Call<T> call, Throwable t) {
					mListener.onFailure(call, t);
				}

			});
		});
	}

	/**
	 * Plain substring test on the whole URL, so any path or query containing these words counts;
	 * for example, a URL containing "accounts" matches.
	 */
	private boolean userWasTryingToLogin(Call<T> call) {
		String urlRequest = call.request().url().toString();
		return urlRequest.contains("login") || urlRequest.contains("register") || urlRequest.contains("account");
	}

	@Override
	public void onFailure(Call<T> call, Throwable t) {
		mListener.onFailure(call, t);
	}

}
