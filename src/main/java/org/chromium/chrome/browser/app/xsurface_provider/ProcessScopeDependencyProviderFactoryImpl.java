/*
 * Registers, through the ServiceImpl annotation, the implementation of
 * ProcessScopeDependencyProviderFactory. Each create call builds a new
 * ProcessScopeDependencyProviderImpl from the fixed string "dummytoken" and
 * PrivacyPreferencesManagerImpl.s().
 */
package org.chromium.chrome.browser.app.xsurface_provider;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.ServiceImpl;
import org.chromium.chrome.browser.privacy.settings.PrivacyPreferencesManagerImpl;
import org.chromium.chrome.browser.xsurface.ProcessScopeDependencyProvider;
import org.chromium.chrome.browser.xsurface_provider.ProcessScopeDependencyProviderFactory;
import org.chromium.chrome.browser.xsurface_provider.ProcessScopeDependencyProviderImpl;

@NullMarked
@ServiceImpl(ProcessScopeDependencyProviderFactory.class)
public class ProcessScopeDependencyProviderFactoryImpl
        implements ProcessScopeDependencyProviderFactory {
    @Override
    public ProcessScopeDependencyProvider create() {
        // Nothing is cached, so each call returns a separate provider.
        return new ProcessScopeDependencyProviderImpl("dummytoken", PrivacyPreferencesManagerImpl.s());
    }
}
