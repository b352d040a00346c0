/*
 * A mutable bean holding one FIDOAssertion. The assertion groups a credential with id and type,
 * client data, authenticator data and a signature key, each in its own nested class with getters
 * and setters. Every field starts null, and nothing here checks that any part is filled before
 * use.
 */
package com.daltalix.sdk.core.rest;

/**
 * Envelope of an encrypted request: the AES-encrypted body and the RSA-encrypted AES key.
 */
public class RestRequest {
    private FidoAssertion FIDOAssertion;

    public FidoAssertion getFIDOAssertion() {
        return FIDOAssertion;
    }

    public void setFIDOAssertion(FidoAssertion FIDOAssertion) {
        this.FIDOAssertion = FIDOAssertion;
    }

    /**
     * Each part is a separate object: build the parts, set them on the assertion, then set the
     * assertion on the request. Setters store the references they are given.
     */
    public static class FidoAssertion {
        private Credential credential;
        private ClientData clientData;
        private AuthenticatorData authenticatorData;
        private Signature signature;

        public Credential getCredential() {
            return credential;
        }

        public void setCredential(Credential credential) {
            this.credential = credential;
        }

        public ClientData getClientData() {
            return clientData;
        }

        public void setClientData(ClientData clientData) {
            this.clientData = clientData;
        }

        public AuthenticatorData getAuthenticatorData() {
            return authenticatorData;
        }

        public void setAuthenticatorData(AuthenticatorData authenticatorData) {
            this.authenticatorData = authenticatorData;
        }

        public Signature getSignature() {
            return signature;
        }

        public void setSignature(Signature signature) {
            this.signature = signature;
        }
    }

    public static class Credential {
        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Declares no fields, so an instance carries no data of its own.
     */
    public static class ClientData {
    }

    public static class AuthenticatorData {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Holds its single value under the name key.
     */
    public static class Signature {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
