/*
 * Declares the three bookcase HTTP calls as Retrofit GET requests, sending the offset, limit or
 * bookId arguments as query parameters and returning the replies as RxJava Observables.
 */
package com.pelrilor.reader.modules.bookshelf.model;

import com.pelrilor.reader.bean.BookCase;
import com.pelrilor.reader.bean.MessageCode;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IBookShelfService {
    @GET("/api/book/sysBookcase")
    Observable<BookCase> getsysBookcase(@Query("offset") int offset,
                                        @Query("limit") int limit);

    @GET("/api/book/bookcase")
    Observable<BookCase> getBookCase(@Query("offset") int offset,
                                     @Query("limit") int limit);

    /**
     * Delete is also a GET, with the id sent as text in the query string.
     */
    @GET("/api/book/delete")
    Observable<MessageCode> deleteBookById(@Query("bookId") String bookId);
}
