package settings

/** The settings single of the data module; SharedPrefsHolder is what Koin hands out under this type. */
interface SettingsStore
