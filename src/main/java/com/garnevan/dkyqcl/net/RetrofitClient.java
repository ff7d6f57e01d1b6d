package com.garnevan.dkyqcl.net;

import app.ui.ApiService;

import com.bumptech.glide.OooOO0_2;

import o000O0o0.OooO0OO_2;

public abstract class RetrofitClient {
    public static final OooO0OO_2 instance = kotlin.OooO00o_2.OooO0Oo(RetrofitClient$instance$2.INSTANCE);
    public static final OooO0OO_2 apiService = kotlin.OooO00o_2.OooO0Oo(RetrofitClient$apiService$2.INSTANCE);

    public static ApiService getApiService() {
        Object value = apiService.getValue();
        OooOO0_2.OooO0oO(value, "getValue(...)");
        return (ApiService) value;
    }
}
