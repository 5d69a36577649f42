/*
 * Shows one challenge that must be handed in with setChallenge before the view is created; without
 * it, onCreateView returns the inflated layout with nothing filled in and no listeners.
 * onCreateView loads the description HTML, shows the enrollment notice, sets the join button's
 * visibility and wires two clicks. A join posts through ApiChallenges, and on completion marks the
 * shared challenge as joined and hides the button again. The standings click reads that same
 * challenge at click time, so it passes the current joined state.
 */
package com.syrivan.skitudelibrary.challenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.challenge.standings.view.ChallengesStandings;
import com.syrivan.skitudelibrary.databinding.ChallengeDetailWebviewBinding;

/**
 * Detail of one challenge: its description page, the automatic enrollment notice, the join
 * button while the logged user (argument "username") has not joined an unfinished challenge,
 * and the standings.
 */
public class ChallengeDetail extends Fragment {

    /**
     * Status value that hides the join button even for users who have not joined.
     */
    private static final String STATE_CLOSED = "closed";

    private ChallengeItem challenge;
    private ChallengeDetailWebviewBinding mBinding;

    public ChallengeItem getChallenge() {
        return challenge;
    }

    public void setChallenge(ChallengeItem challenge) {
        this.challenge = challenge;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ChallengeDetailWebviewBinding.inflate(inflater, container, false);
        // The username falls back to an empty string when there are no arguments or the key is
        // absent, and it is passed on to the standings screen.
        String username = getArguments() != null ? getArguments().getString("username", "") : "";
        if (challenge == null) return mBinding.getRoot();

        // A null description loads an empty page; with a null base URL, relative links in the HTML
        // have no origin to resolve against.
        mBinding.webViewWindow.loadDataWithBaseURL(null, challenge.getDescription() == null ? "" : challenge.getDescription(), "text/html", "UTF-8", null);
        // The notice shows only when automaticEnrollment is exactly 1; null or any other value
        // hides it.
        mBinding.automaticEnrollment.setVisibility(challenge.getAutomaticEnrollment() != null && challenge.getAutomaticEnrollment() == 1 ? View.VISIBLE : View.GONE);
        updateActionButton();
        mBinding.actionButton.setOnClickListener(v -> ApiChallenges.challengeJoinPost(requireContext(), challenge.getChallengeUuid(), new ApiChallenges.ChallengeGenericListener() {
            @Override
            public void onComplete(String message) {
                // runOnUiThread makes the view change on the main thread, whichever thread calls
                // onComplete; with no activity attached the update is skipped and the challenge
                // stays not joined.
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    challenge.setUserJoined(true);
                    updateActionButton();
                });
            }

            @Override
            public void onError(String error) {
            }
        }));
        mBinding.viewStandings.setOnClickListener(v -> ChallengesStandings.open(requireContext(), challenge.getChallengeUuid(),
                challenge.getTitle(), challenge.isUserJoined(), username, null));
        return mBinding.getRoot();
    }

    private void updateActionButton() {
        // The constant is the receiver of equals, so a null status counts as not closed: an
        // unjoined challenge with null status shows the button.
        mBinding.actionButton.setVisibility(!challenge.isUserJoined() && !STATE_CLOSED.equals(challenge.getStatus()) ? View.VISIBLE : View.GONE);
    }
}
