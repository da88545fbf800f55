/*
 * Pairs a token fixed at construction with a QueryInfo supplied later, and exposes the query
 * string taken from that QueryInfo.
 */
package com.unity3d.ads.query.cache;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryInfoHolder {

  private String token;
  private QueryInfo queryInfo;
  private String data;

  public QueryInfoHolder(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }

  public QueryInfo getQueryInfo() {
    return queryInfo;
  }

  public void setQueryInfo(QueryInfo queryInfo) {
    this.queryInfo = queryInfo;
  }

  /**
   * Returns null until a non-null QueryInfo has been set, instead of throwing.
   */
  public String getQuery() {
    return queryInfo != null ? queryInfo.getQuery() : null;
  }

  public String getData() {
    return data;
  }
}
