/*
 * Registers eight profile-module factories with an IoC catalog, each keyed by a TypeKey built from
 * a class name. Each factory's setup resolves the factories of its dependencies from the
 * AdvancedIoc, and its get or create later uses them to build the value, mostly by passing them to
 * one shared ProfileProducer. Locale is built from a provider of Profile, Profile from ProfileKit,
 * ProfileKit from DefaultProfileKit, and DefaultProfileKit from ThreadScope and a provider of
 * DataPort. The serializer and the common profile creator wrap their own implementation classes.
 * Failures other than InstanceProducingException are rewrapped in one that names the type being
 * produced.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.assist.LazySingleton;
import talvalin.framework.assist.codegen.Genstamp;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.DefaultProvider;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.ioclet.SingletonFactory;
import talvalin.framework.ioc.key.Key;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.production.InstanceProducingException;
import talvalin.framework.ioc.scope.ThreadScope;
import talvalin.framework.profile.DefaultProfileKit;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.teleapi.CommonProfileCreator;
import talvalin.framework.profile.teleapi.ProfileSerializer;
import talvalin.framework.teleapi.DataPort;

import java.util.Locale;

@Genstamp(
        generator = "talvalin.framework.ioc.codegen.generator.IocletGenerator",
        timestamp = "2022-03-23T10:19:21.197Z",
        hashId = "51444baf-00bd-4a8e-977f-419296d47985",
        comments = "Producer: talvalin.framework.profile.internal.ProfileProducer"
)
public final class ProfileIoclet implements Ioclet {

    /**
     * Shared by the factories below: create() supplies the ProfileProducer that each
     * producer-backed get or create reaches through producer.get().
     */
    private final LazySingleton<ProfileProducer> producer = new LazySingleton<ProfileProducer>() {
        @Override
        public final ProfileProducer create() {
            return new ProfileProducer();
        }
    };

    /**
     * Returns the producer's class name as this ioclet's identifier, the same name given in the
     * Genstamp comments.
     */
    public final String getId() {
        return "talvalin.framework.profile.internal.ProfileProducer";
    }

    /**
     * The producer receives the DefaultProfileKit from the factory registered under that class
     * name and returns the ProfileKit to expose; as a SingletonFactory it implements create rather
     * than get.
     */
    public Factory<ProfileKit> getProfileKitFactory0() {
        return new SingletonFactory<ProfileKit>() {
            private Factory<DefaultProfileKit> implFac;

            // Must run before create: it fills implFac, and without it implFac.get throws a
            // NullPointerException that create then wraps in an InstanceProducingException.
            public final void setup(AdvancedIoc ioc) {
                this.implFac = ioc.factory(new TypeKey("talvalin.framework.profile.DefaultProfileKit"));
            }

            public final ProfileKit create(Object message) {
                try {
                    ProfileKit instance = producer.get().getProfileKit(
                            implFac.get(message)
                    );
                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    // Any other failure, including an unchecked exception from the producer, is
                    // wrapped with ProfileKit as the type being produced.
                    throw new InstanceProducingException(t, ProfileKit.class);
                }
            }
        };
    }

    /**
     * A plain Factory, not a SingletonFactory: each get asks the producer again with the
     * ProfileKit resolved for this message, so the Profile returned can differ between calls.
     */
    public Factory<Profile> getProfileFactory1() {
        return new Factory<Profile>() {
            private Factory<ProfileKit> kitFac;

            public final void setup(AdvancedIoc ioc) {
                this.kitFac = ioc.factory(new TypeKey("talvalin.framework.profile.ProfileKit"));
            }

            public final Profile get(Object message) {
                try {
                    Profile instance = producer.get().getProfile(
                            kitFac.get(message)
                    );
                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, Profile.class);
                }
            }
        };
    }

    public Factory<Locale> getLocaleFactory2() {
        return new Factory<Locale>() {
            private Factory<Profile> profileProvFac;

            public final void setup(AdvancedIoc ioc) {
                this.profileProvFac = ioc.factory(new TypeKey("talvalin.framework.profile.Profile"));
            }

            public final Locale get(Object message) {
                try {
                    // The producer gets a DefaultProvider bound to the Profile factory and this
                    // message instead of a resolved Profile, leaving it to the producer to fetch
                    // the Profile through that provider.
                    Locale instance = producer.get().getLocale(
                            new DefaultProvider<Profile>(profileProvFac, message)
                    );
                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, Locale.class);
                }
            }
        };
    }

    /**
     * Same pattern as ProfileKit: the producer receives the ProfileSerializerImpl from its own
     * SingletonFactory and returns the ProfileSerializer to expose.
     */
    public Factory<ProfileSerializer> getProfileSerializerFactory3() {
        return new SingletonFactory<ProfileSerializer>() {
            private Factory<ProfileSerializerImpl> implFac;

            public final void setup(AdvancedIoc ioc) {
                this.implFac = ioc.factory(new TypeKey("talvalin.framework.profile.internal.ProfileSerializerImpl"));
            }

            public final ProfileSerializer create(Object message) {
                try {
                    ProfileSerializer instance = producer.get().getProfileSerializer(
                            implFac.get(message)
                    );
                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, ProfileSerializer.class);
                }
            }
        };
    }

    /**
     * Same pattern again, but the implementation comes from getCommonProfileCreatorImplFactory7, a
     * plain Factory that builds a new CommonProfileCreatorImpl on each get.
     */
    public Factory<CommonProfileCreator> getCommonProfileCreatorFactory4() {
        return new SingletonFactory<CommonProfileCreator>() {
            private Factory<CommonProfileCreatorImpl> implFac;

            public final void setup(AdvancedIoc ioc) {
                this.implFac = ioc.factory(new TypeKey("talvalin.framework.profile.internal.CommonProfileCreatorImpl"));
            }

            public final CommonProfileCreator create(Object message) {
                try {
                    CommonProfileCreator instance = producer.get().getCommonProfileCreator(
                            implFac.get(message)
                    );
                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, CommonProfileCreator.class);
                }
            }
        };
    }

    /**
     * DefaultProfileKit is constructed directly, with no producer call.
     */
    public Factory<DefaultProfileKit> getDefaultProfileKitFactory5() {
        return new Factory<DefaultProfileKit>() {
            private Factory<ThreadScope> threadScopeFac;
            private Factory<DataPort> dataPortProvFac;

            public final void setup(AdvancedIoc ioc) {
                this.threadScopeFac = ioc.factory(new TypeKey("talvalin.framework.ioc.scope.ThreadScope"));
                this.dataPortProvFac = ioc.factory(new TypeKey("talvalin.framework.teleapi.DataPort"));
            }

            public final DefaultProfileKit get(Object message) {
                try {
                    // ThreadScope is resolved now for this message, while DataPort is passed as a
                    // provider over its factory and the same message, so resolving the DataPort is
                    // left to the kit.
                    DefaultProfileKit instance = new DefaultProfileKit(
                            threadScopeFac.get(message),
                            new DefaultProvider<DataPort>(dataPortProvFac, message)
                    );
                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, DefaultProfileKit.class);
                }
            }
        };
    }

    public Factory<ProfileSerializerImpl> getProfileSerializerImplFactory6() {
        return new SingletonFactory<ProfileSerializerImpl>() {
            // Empty setup: the implementation has no dependencies to resolve.
            public final void setup(AdvancedIoc ioc) {
            }

            public final ProfileSerializerImpl create(Object message) {
                try {
                    ProfileSerializerImpl instance = new ProfileSerializerImpl();

                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, ProfileSerializerImpl.class);
                }
            }
        };
    }

    public Factory<CommonProfileCreatorImpl> getCommonProfileCreatorImplFactory7() {
        return new Factory<CommonProfileCreatorImpl>() {
            public final void setup(AdvancedIoc ioc) {
            }

            public final CommonProfileCreatorImpl get(Object message) {
                try {
                    CommonProfileCreatorImpl instance = new CommonProfileCreatorImpl();

                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, CommonProfileCreatorImpl.class);
                }
            }
        };
    }

    /**
     * Each factory method runs only when catalog.accept approves its TypeKey, so a rejected key
     * produces no factory object. The key strings here must match those used in the setup lookups
     * above; for example, the Locale factory looks up Profile by the same string that registers
     * getProfileFactory1.
     */
    public final void addFactories(Catalog catalog) {
        {
            Key key = new TypeKey("talvalin.framework.profile.ProfileKit");
            if (catalog.accept(key, null, null, false)) {
                catalog.add(getProfileKitFactory0());
            }
        }
        {
            Key key = new TypeKey("talvalin.framework.profile.Profile");
            if (catalog.accept(key, null, null, false)) {
                catalog.add(getProfileFactory1());
            }
        }
        {
            Key key = new TypeKey("java.util.Locale");
            if (catalog.accept(key, null, null, false)) {
                catalog.add(getLocaleFactory2());
            }
        }
        {
            Key key = new TypeKey("talvalin.framework.profile.teleapi.ProfileSerializer");
            if (catalog.accept(key, null, null, false)) {
                catalog.add(getProfileSerializerFactory3());
            }
        }
        {
            Key key = new TypeKey("talvalin.framework.profile.teleapi.CommonProfileCreator");
            if (catalog.accept(key, null, null, false)) {
                catalog.add(getCommonProfileCreatorFactory4());
            }
        }
        {
            Key key = new TypeKey("talvalin.framework.profile.DefaultProfileKit");
            if (catalog.accept(key, null, null, false)) {
                catalog.add(getDefaultProfileKitFactory5());
            }
        }
        {
            Key key = new TypeKey("talvalin.framework.profile.internal.ProfileSerializerImpl");
            if (catalog.accept(key, null, null, false)) {
                catalog.add(getProfileSerializerImplFactory6());
            }
        }
        {
            Key key = new TypeKey("talvalin.framework.profile.internal.CommonProfileCreatorImpl");
            if (catalog.accept(key, null, null, false)) {
                catalog.add(getCommonProfileCreatorImplFactory7());
            }
        }
    }
}
