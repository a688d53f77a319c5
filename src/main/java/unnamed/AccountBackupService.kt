package unnamed

/** The app's account-backup hook that NidLoginManager keeps (set by the app, none by default). */
interface AccountBackupService
