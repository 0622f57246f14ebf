/*
 * Routes Tink key-handling callbacks for several key kinds through one class, picking the
 * behaviour from the integer `kind` fixed at construction. serializeParameters and parseParameters
 * convert between parameter objects and KeyTemplate protos for the KmsAeadKey and
 * KmsEnvelopeAeadKey type URLs. serializeKey and parseKey do the same for keys and
 * KeySerialization records. createPrimitive checks key material and builds cipher objects for
 * AES-CTR-HMAC, AES-EAX, AES-GCM, AES-GCM-SIV and ChaCha20-Poly1305 keys. Each method reads only
 * `kind` and its argument, and a kind with no case in a method takes that method's default branch,
 * which casts the argument to that branch's type.
 */
package crypto.keyhandler;

import aead.AesCtrHmacKey;
import aead.AesCtrHmacParameters;
import aead.AesEaxKey;
import aead.AesGcmKey;
import aead.ChaCha20Poly1305Key;
import aead.CountryDetectionRepository;
import aead.ExitRemoveAdsPlan;
import aead.FirstConnectPlan;
import aead.GiftboxPlan;
import aead.KmsEnvelopeKey;
import aead.KmsVariant;
import aead.PingStats;
import aead.ResolveCoroutine;
import aead.SingletonsHolder;

import app.dispatch.HmacState;

import binary.Bytes;

import ciphers.AesGcmCipher;
import ciphers.AesGcmSivCipher;
import ciphers.ChaChaCipher;
import ciphers.ChaChaFallback;
import ciphers.OutputPrefixAead;

import cmac.CmacKey;
import cmac.CmacParameters;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.v_2;

import concurrent.ThreadLocalCipher;

import engine.AesCtrCipher;
import engine.AesEaxCipher;
import engine.CipherAead;
import engine.CmacPrf;
import engine.KeySizes;
import engine.MacThreadLocal;

import fips.FipsPolicy;

import gcmsiv.GcmSivCiphers;

import primitive.AeadPrimitive;
import primitive.KeyHandle;
import primitive.KeyParameters;
import primitive.RemoteClients;

import proto.KeyMaterialType;
import proto.KeyTemplate;
import proto.KeyTemplateBuilder;
import proto.KmsAeadKey;
import proto.KmsAeadKeyFormat;
import proto.KmsEnvelopeAeadKey;
import proto.KmsEnvelopeAeadKeyFormat;
import proto.OutputPrefixType;

import serialization.ConfigSection;
import serialization.HomePlan;
import serialization.KeyConverter;
import serialization.KeySerialization;
import serialization.NoPlan;
import serialization.OutputPrefixes;
import serialization.ParameterConverter;
import serialization.PrimitiveRegistry;
import serialization.ProServerExperimentPlan;
import serialization.ResultSender;

import support.SecretHolder;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One class serves all the implemented interfaces, and each interface method switches on the same
 * kind value, so one instance with a given kind gives different behaviour in each method.
 */
public final class KeyTypeDispatcher implements app.dispatch.ListenerEvent, NoPlan, ProServerExperimentPlan, HomePlan, KeyConverter, ParameterConverter {
    /**
     * No range check is made on kind, so any value without a matching case reaches the default
     * branch of each method.
     */
    public KeyTypeDispatcher(int kind) {
        this.kind = kind;
    }

    private final void discard(KeyHandle generic) {
    }

    /**
     * Kind 22 builds a KmsAeadKey template from the keyUri and variant of a
     * CountryDetectionRepository. Every other kind builds a KmsEnvelopeAeadKey template from a
     * GiftboxPlan. Both store the serialized format bytes as the template value and map the
     * variant to the template's output prefix type.
     */
    @Override
    public ConfigSection serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        CountryDetectionRepository countryDetectionRepository;
        // Case 22 has no body, so it leaves the switch and continues below. The default branch,
        // though written first, runs for every other kind and returns.
        switch (this.kind) {
            default: {
                GiftboxPlan giftboxPlan = (GiftboxPlan)parameters;
                KeyTemplateBuilder builder = KeyTemplate.newBuilder();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                // The value is the byte encoding of whatever aead.HomePlan.toFormat produces for
                // these parameters; parseParameters reads the same bytes back as a
                // KmsEnvelopeAeadKeyFormat.
                builder.setValue(aead.HomePlan.toFormat(giftboxPlan).e());
                builder.setOutputPrefixType(aead.HomePlan.toOutputPrefixType(giftboxPlan.variant));
                return ConfigSection.create((KeyTemplate)builder.a());
            }
            case 22:
        }
        countryDetectionRepository = (CountryDetectionRepository)parameters;
        KeyTemplateBuilder builder = KeyTemplate.newBuilder();
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        v_2 formatBuilder = KmsAeadKeyFormat.newBuilder();
        String keyUri = countryDetectionRepository.keyUri;
        formatBuilder.f();
        // The only field written into the format here is the key URI taken from the parameters.
        KmsAeadKeyFormat.setKeyUri((KmsAeadKeyFormat)formatBuilder.c, keyUri);
        builder.setValue(((KmsAeadKeyFormat)formatBuilder.a()).e());
        // FirstConnectPlan maps the variant to a proto prefix type; parseParameters and parseKey
        // use FirstConnectPlan.toVariant for the reverse mapping.
        builder.setOutputPrefixType(FirstConnectPlan.toOutputPrefixType(countryDetectionRepository.variant));
        return ConfigSection.create((KeyTemplate)builder.a());
    }

    /**
     * Each kind casts the key to its own class, checks policy, sizes and cipher availability, and
     * returns a cipher object. Failures of any type, including checked GeneralSecurityException,
     * leave through rethrow unchanged, although this method declares no checked exceptions.
     */
    @Override
    public Object createPrimitive(KeyHandle key) {
        try {
            switch (this.kind) {
                // Kind 14 gets the registry's manager for the serialized type URL, builds the
                // inner AEAD from the serialized value, and then picks output prefix bytes from
                // the prefix type.
                case 14: {
                    ResultSender legacyKey = (ResultSender)key;
                    KeySerialization keySerialization = legacyKey.keySerialization;
                    ResultSender.validate(keySerialization);
                    AeadPrimitive aeadPrimitive = (AeadPrimitive)PrimitiveRegistry.GLOBAL.getManager(AeadPrimitive.class, keySerialization.typeUrl).getPrimitive(keySerialization.value);
                    OutputPrefixType outputPrefixType = keySerialization.outputPrefixType;
                    int ordinal = outputPrefixType.ordinal();
                    KeySerialization current = legacyKey.keySerialization;
                    // Output prefix chosen by the prefix type's ordinal.
                    byte[] identifier;
                    // Ordinal 1 uses the tink prefix, ordinals 2 and 4 the legacy prefix, and
                    // ordinal 3 an empty prefix. Any other ordinal, such as 0, throws
                    // GeneralSecurityException. For example, ordinal 2 with idRequirement 7 yields
                    // OutputPrefixes.legacy(7).
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                identifier = OutputPrefixes.EMPTY.toByteArray();
                            } else {
                                if (ordinal != 4) {
                                    String message = "unknown output prefix type " + outputPrefixType;
                                    throw new GeneralSecurityException(message);
                                }
                                identifier = OutputPrefixes.legacy(current.idRequirement).toByteArray();
                            }
                        } else {
                            identifier = OutputPrefixes.legacy(current.idRequirement).toByteArray();
                        }
                    } else {
                        identifier = OutputPrefixes.tink(current.idRequirement).toByteArray();
                    }
                    OutputPrefixAead prefixAead = new OutputPrefixAead();
                    // Only a prefix of 0 or 5 bytes passes; any other length throws
                    // IllegalArgumentException before the AEAD is returned.
                    if (identifier.length != 0 && identifier.length != 5) {
                        throw new IllegalArgumentException("identifier has an invalid length");
                    }
                    return prefixAead;
                }
                // Kind 15 checks an AES-CTR plus HMAC key: FIPS availability, AES key length, IV
                // size between 12 and the cipher's block size, and an HMAC tag size from 10 bytes
                // up to the MAC's maximum.
                case 15: {
                    AesCtrHmacKey ctrHmacKey = (AesCtrHmacKey)key;
                    Object ctrCipher = AesCtrCipher.CIPHER;
                    byte[] aesKey = ((Bytes)ctrHmacKey.aesKey.value).toByteArray();
                    AesCtrHmacParameters parameters = ctrHmacKey.parameters;
                    int ivSize = parameters.ivSize;
                    if (!FipsPolicy.isAvailable(2)) {
                        throw new GeneralSecurityException("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
                    }
                    KeySizes.validateAes(aesKey.length);
                    // SecretKeySpec rejects a null or empty key with IllegalArgumentException,
                    // which leaves through rethrow.
                    new SecretKeySpec(aesKey, "AES");
                    int blockSize = ((Cipher)AesCtrCipher.CIPHER.get()).getBlockSize();
                    // With a 16-byte block size, IV sizes 12 through 16 pass, while 11 or 17
                    // throw.
                    if (ivSize < 12 || ivSize > blockSize) {
                        throw new GeneralSecurityException("invalid IV size");
                    }
                    // The Mac algorithm name is "HMAC" followed by the hash type's string form;
                    // for example, a hash type printing as SHA256 gives HMACSHA256.
                    String macAlgorithm = "HMAC" + parameters.hashType;
                    byte[] hmacKey = ((Bytes)ctrHmacKey.hmacKey.value).toByteArray();
                    SecretKeySpec spec = new SecretKeySpec(hmacKey, "HMAC");
                    HmacState hmac = new HmacState(macAlgorithm, spec);
                    int tagSize = parameters.tagSize;
                    // The tag must be at least 10 bytes and no more than hmac.maxTagSize. For
                    // example, if maxTagSize is 32, sizes 10 through 32 pass.
                    if (tagSize < 10) {
                        throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
                    }
                    byte[] empty = new byte[0];
                    if (tagSize > hmac.maxTagSize) {
                        throw new InvalidAlgorithmParameterException("tag size too big");
                    }
                    ThreadLocal macs = (MacThreadLocal)hmac.macs;
                    ((Mac)macs.get()).update(empty);
                    Arrays.copyOf(((Mac)macs.get()).doFinal(), tagSize);
                    ctrHmacKey.outputPrefix.toByteArray();
                    return new CipherAead();
                }
                // Kind 16 requires FIPS compatibility, a 16-byte tag, a 12- or 16-byte IV and a
                // valid AES key length. A CMAC PRF is then built over the same key bytes.
                case 16: {
                    AesEaxKey eaxKey = (AesEaxKey)key;
                    int eaxId = AesEaxCipher.ID;
                    if (!FipsPolicy.isCompatible(1)) {
                        throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
                    }
                    ResolveCoroutine parameters = eaxKey.parameters;
                    if (parameters.tagSize != 16) {
                        String message = "AesEaxJce only supports 16 byte tag size, not " + parameters.tagSize;
                        throw new GeneralSecurityException(message);
                    }
                    byte[] keyBytes = ((Bytes)eaxKey.keyBytes.value).toByteArray();
                    eaxKey.outputPrefix.toByteArray();
                    AesEaxCipher eax = new AesEaxCipher();
                    if (!FipsPolicy.isCompatible(1)) {
                        throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
                    }
                    int ivSize = parameters.ivSize;
                    // An ivSize of 12 or 16 passes. Any other value, such as 8, throws
                    // IllegalArgumentException rather than GeneralSecurityException.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
                    }
                    KeySizes.validateAes(keyBytes.length);
                    new SecretKeySpec(keyBytes, "AES");
                    // The CMAC parameters are chosen from the AES key length, so a 32-byte AES key
                    // gives CMAC parameters for a 32-byte key.
                    CmacParameters cmacParameters = CmacParameters.forKeySize(keyBytes.length);
                    Bytes keyCopy = Bytes.copyFrom(keyBytes);
                    CmacPrf.create(CmacKey.create(cmacParameters, new SecretHolder(keyCopy, 26)));
                    return eax;
                }
                // Kind 17 accepts only 12-byte IVs and 16-byte tags, then needs FIPS availability
                // and a valid AES key length. The AEAD object is created before the last two
                // checks but is returned only if they pass.
                case 17: {
                    AesGcmKey gcmKey = (AesGcmKey)key;
                    SingletonsHolder parameters = gcmKey.parameters;
                    if (parameters.ivSize != 12) {
                        String message = "Expected IV Size 12, got " + parameters.ivSize;
                        throw new GeneralSecurityException(message);
                    }
                    int tagSize = parameters.tagSize;
                    if (tagSize != 16) {
                        String message = "Expected tag Size 16, got " + tagSize;
                        throw new GeneralSecurityException(message);
                    }
                    byte[] keyBytes = ((Bytes)gcmKey.keyBytes.value).toByteArray();
                    CipherAead gcm = new CipherAead();
                    if (!FipsPolicy.isAvailable(2)) {
                        throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
                    }
                    int gcmMode = AesGcmCipher.MODE;
                    KeySizes.validateAes(keyBytes.length);
                    new SecretKeySpec(keyBytes, "AES");
                    gcmKey.outputPrefix.toByteArray();
                    return gcm;
                }
                // Kind 18 needs the thread-local GCM-SIV cipher. A null cipher, or an
                // IllegalStateException while getting it, becomes GeneralSecurityException. A
                // cipher that fails isGcmSiv throws IllegalStateException, which rethrow passes on
                // as is.
                case 18: {
                    PingStats sivKey = (PingStats)key;
                    ThreadLocalCipher cipherPool = GcmSivCiphers.CIPHER;
                    byte[] sivData = AesGcmSivCipher.EMPTY;
                    Cipher cipher;
                    try {
                        cipher = (Cipher)GcmSivCiphers.CIPHER.get();
                        if (cipher == null) {
                            throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
                        }
                    } catch (IllegalStateException e) {
                        throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", e);
                    }
                    if (!AesGcmSivCipher.isGcmSiv(cipher)) {
                        throw new IllegalStateException("Cipher does not implement AES GCM SIV.");
                    }
                    byte[] keyBytes = ((Bytes)sivKey.keyBytes.value).toByteArray();
                    sivKey.outputPrefix.toByteArray();
                    AesGcmSivCipher siv = new AesGcmSivCipher();
                    KeySizes.validateAes(keyBytes.length);
                    new SecretKeySpec(keyBytes, "AES");
                    return siv;
                }
                // Kind 19 first probes ChaChaCipher.getCipher(). If that throws
                // GeneralSecurityException, it returns a fallback AEAD built from the raw key
                // bytes, before the FIPS and length checks below. Otherwise it gets the cipher
                // again and applies those checks.
                case 19: {
                    ChaCha20Poly1305Key chaChaKey = (ChaCha20Poly1305Key)key;
                    try {
                        ChaChaCipher.getCipher();
                    } catch (GeneralSecurityException e) {
                        byte[] keyBytes = ((Bytes)chaChaKey.keyBytes.value).toByteArray();
                        chaChaKey.outputPrefix.toByteArray();
                        CipherAead fallbackAead = new CipherAead();
                        new ChaChaFallback(keyBytes, 0);
                        return fallbackAead;
                    }
                    Cipher cipher = ChaChaCipher.getCipher();
                    byte[] keyBytes = ((Bytes)chaChaKey.keyBytes.value).toByteArray();
                    chaChaKey.outputPrefix.toByteArray();
                    cipher.getProvider();
                    Object chaCha = new ChaChaCipher();
                    if (!FipsPolicy.isCompatible(1)) {
                        throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
                    }
                    // ChaCha20 keys are exactly 32 bytes, so a 16- or 24-byte key throws
                    // InvalidKeyException.
                    if (keyBytes.length != 32) {
                        throw new InvalidKeyException("The key length in bytes must be 32.");
                    }
                    new SecretKeySpec(keyBytes, "ChaCha20");
                    return chaCha;
                }
                // Kind 20 passes the key URI of its parameters to RemoteClients.get, and the
                // default kind passes the KEK URI of its parameters.
                case 20:
                    RemoteClients.get(((ExitRemoveAdsPlan)key).parameters.keyUri);
                    throw null;
                default:
                    RemoteClients.get(((KmsEnvelopeKey)key).parameters.kekUri);
                    throw null;
            }
        } catch (Throwable thrown) {
            // Because rethrow's type parameter is inferred as unchecked here, checked exceptions
            // pass without wrapping, and callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 23 parses a KmsAeadKey template into a CountryDetectionRepository of key URI and
     * variant. Every other kind parses a KmsEnvelopeAeadKey template through
     * aead.HomePlan.fromFormat. A wrong type URL throws IllegalArgumentException, while bytes that
     * do not decode become GeneralSecurityException with the protobuf error as the cause.
     */
    @Override
    public KeyParameters parseParameters(ConfigSection configSection) throws GeneralSecurityException {
        switch (this.kind) {
            case 23: {
                KeyTemplate template = (KeyTemplate)configSection.keyTemplate;
                if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: "
                            + template.getTypeUrl());
                }
                KmsAeadKeyFormat format;
                try {
                    // Keeps the checked catch below valid.
                    if (false) {
                        throw (InvalidProtocolBufferException)null;
                    }
                    // Parsing uses the empty extension registry, so no protobuf extensions are
                    // resolved from the value bytes.
                    format = KmsAeadKeyFormat.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                }
                String keyUri = format.getKeyUri();
                // The variant comes from the template's output prefix type, not from the format
                // bytes, mirroring serializeParameters.
                KmsVariant variant = FirstConnectPlan.toVariant(template.getOutputPrefixType());
                return new CountryDetectionRepository(keyUri, variant);
            }
            default: {
                KeyTemplate template = (KeyTemplate)configSection.keyTemplate;
                if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: "
                            + template.getTypeUrl());
                }
                KmsEnvelopeAeadKeyFormat format;
                try {
                    // Keeps the checked catch below valid.
                    if (false) {
                        throw (InvalidProtocolBufferException)null;
                    }
                    format = KmsEnvelopeAeadKeyFormat.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                }
                return aead.HomePlan.fromFormat(format, template.getOutputPrefixType());
            }
        }
    }

    /**
     * Kind 24 writes a KmsAeadKey whose params hold the key URI. Every other kind writes a
     * KmsEnvelopeAeadKey whose params are the envelope format. Both records are marked
     * KeyMaterialType.REMOTE and keep the key's idRequirement and the prefix type mapped from its
     * variant, which parseKey reads back.
     */
    @Override
    public KeySerialization serializeKey(KeyHandle key) throws GeneralSecurityException {
        switch (this.kind) {
            case 24: {
                ExitRemoveAdsPlan kmsKey = (ExitRemoveAdsPlan)key;
                v_2 keyBuilder = KmsAeadKey.newBuilder();
                v_2 formatBuilder = KmsAeadKeyFormat.newBuilder();
                CountryDetectionRepository parameters = kmsKey.parameters;
                formatBuilder.f();
                KmsAeadKeyFormat.setKeyUri((KmsAeadKeyFormat)formatBuilder.c, parameters.keyUri);
                KmsAeadKeyFormat format = (KmsAeadKeyFormat)formatBuilder.a();
                keyBuilder.f();
                KmsAeadKey.setParams((KmsAeadKey)keyBuilder.c, format);
                return KeySerialization.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKey)keyBuilder.a()).e(), KeyMaterialType.REMOTE,
                        FirstConnectPlan.toOutputPrefixType(kmsKey.parameters.variant), kmsKey.idRequirement);
            }
            default: {
                KmsEnvelopeKey envelopeKey = (KmsEnvelopeKey)key;
                v_2 keyBuilder = KmsEnvelopeAeadKey.newBuilder();
                KmsEnvelopeAeadKeyFormat format = aead.HomePlan.toFormat(envelopeKey.parameters);
                keyBuilder.f();
                KmsEnvelopeAeadKey.setParams((KmsEnvelopeAeadKey)keyBuilder.c, format);
                return KeySerialization.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeAeadKey)keyBuilder.a()).e(),
                        KeyMaterialType.REMOTE, aead.HomePlan.toOutputPrefixType(envelopeKey.parameters.variant), envelopeKey.idRequirement);
            }
        }
    }

    /**
     * Kind 25 rebuilds an ExitRemoveAdsPlan key from a KmsAeadKey record, and every other kind
     * rebuilds a KmsEnvelopeKey from a KmsEnvelopeAeadKey record. A wrong type URL throws
     * IllegalArgumentException. Bytes that fail to parse, or a version other than 0, throw
     * GeneralSecurityException.
     */
    @Override
    public KeyHandle parseKey(KeySerialization keySerialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 25:
                if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                try {
                    // Keeps the checked catch below valid.
                    if (false) {
                        throw (InvalidProtocolBufferException)null;
                    }
                    KmsAeadKey kmsAeadKey = KmsAeadKey.parseFrom(keySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    // A message with any version but 0, such as 1, is refused, and the error text
                    // includes the parsed message.
                    if (kmsAeadKey.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + kmsAeadKey);
                    }
                    String keyUri = kmsAeadKey.getParams().getKeyUri();
                    KmsVariant variant = FirstConnectPlan.toVariant(keySerialization.outputPrefixType);
                    // The id requirement is copied from the serialization, so a round trip through
                    // serializeKey and parseKey keeps it.
                    return ExitRemoveAdsPlan.create(new CountryDetectionRepository(keyUri, variant), keySerialization.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                }
            default:
                if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                try {
                    // Keeps the checked catch below valid.
                    if (false) {
                        throw (InvalidProtocolBufferException)null;
                    }
                    KmsEnvelopeAeadKey envelopeKey = KmsEnvelopeAeadKey.parseFrom(keySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (envelopeKey.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got "
                                + envelopeKey);
                    }
                    // The envelope parameters are rebuilt from the stored params together with the
                    // record's output prefix type, matching how serializeKey wrote them.
                    return KmsEnvelopeKey.create(aead.HomePlan.fromFormat(envelopeKey.getParams(), keySerialization.outputPrefixType), keySerialization.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                }
        }
    }

    /**
     * Every kind, including 0 and unmatched values, casts the argument to CallbackProxy and calls
     * getClass. A different argument type throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            default: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 10: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 9: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 8: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 7: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 6: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 5: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 4: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 3: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 2: {
                ((CallbackProxy)object).getClass();
                return;
            }
            case 1: {
                ((CallbackProxy)object).getClass();
                return;
            }
            // Case 0 has no body, so it leaves the switch and runs the statement after it.
            case 0: 
        }
        ((CallbackProxy)object).getClass();
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...), and no value is ever
        // returned.
        throw (T) thrown;
    }

    /**
     * Set once in the constructor and read by every method to choose its branch.
     */
    public final int kind;
}
