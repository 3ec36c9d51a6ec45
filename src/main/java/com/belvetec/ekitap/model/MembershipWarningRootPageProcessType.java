package com.belvetec.ekitap.model;

/**
 * Üye olmayan kullanıcılar upgrade sayfasına bazı işlemler nedeniyle yönlendiriliyorlar.
 * Bu enum yönlendirme yaptığımız yeri belirlemek için kullanılır.
 */
public enum MembershipWarningRootPageProcessType {
    /**
     * Receivers switch on these constants by name, so renaming one changes that redirect.
     */
    AddFlag,
    AddFavorite,
    DownloadBook,
    ReadBook,
    ProfilePage
}
