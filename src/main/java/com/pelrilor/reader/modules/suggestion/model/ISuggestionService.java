/*
 * Declares the Retrofit GET request that saves feedback. It passes the phone number, title and
 * description as query parameters and emits the server's Suggestion reply.
 */
package com.pelrilor.reader.modules.suggestion.model;

import com.pelrilor.reader.bean.Suggestion;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ISuggestionService {
    @GET("/api/suggestion/saveSuggestion")
    Observable<Suggestion> commitMessage(@Query("mobile") String mobile, @Query("sugTitle") String sugTitle, @Query("sugDesc") String sugDesc);
}
