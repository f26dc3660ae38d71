// Stands in for play-services-fitness (com.google.android.gms.fitness.FitnessOptions): the Google Fit data a
// sign-in asks access to, as a Google Sign-In extension.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    private final Set<Scope> scopes;

    private FitnessOptions(Builder builder) {
        this.scopes = builder.scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType) {
            // Only the read scope of the type is requested here; the library's addDataType also
            // takes an access type and can request write access.
            scopes.add(dataType.getReadScope());
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(this);
        }
    }
}
