package com.ixtario.myrclportal.data.managers;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ixtario.myrclportal.domain.repositories.UUIDRepository;

/**
 * Supplies the device identifier as the current Firebase Instance ID token, which can be null
 * before a token has been generated.
 */
public class UUIDManager implements UUIDRepository {

    public UUIDManager() {
    }

    @Override
    public String getUUID() {
        return FirebaseInstanceId.getInstance().getToken();
    }

}
