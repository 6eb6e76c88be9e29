/*
 * Runs a custom-locale update as a task. If translation is disabled, it fails at once. Otherwise
 * it unpacks the translation zip into the app file directory, picks the requested locale or the
 * contract's default, reads that locale's gzip-compressed JSON file and applies it to the form
 * registry. Outcomes go to the optional ResponseCallback, to the logs and to BroadcastHub error
 * events. On success a local broadcast Intent is sent whose extra notes whether the fallback
 * locale was used.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Intent;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public final class LocalizationUpdater extends SafeTask {
    public final FormRegistry request;
    public final ResponseCallback callback;
    public final String locale;

    public LocalizationUpdater(FormRegistry req, ResponseCallback cb, String loc) {
        this.request = req;
        this.callback = cb;
        this.locale = loc;
    }

    @Override
    public final void execute() {
        // message stays empty unless the fallback locale was used, and it becomes the extra of the
        // success broadcast.
        String message = "";
        // A disabled feature ends the task after notifying both the callback and the broadcast
        // hub.
        if (!this.request.translationEnabled) {
            if (this.callback != null) {
                this.callback.onFailure();
            }

            BroadcastHub.post(new SerializableConfig(ErrorType.TRANSLATION_FEATURE_IS_DISABLED));

            Logger2.info("UpdateCustomLocale = feature disabled, isSuccess = false");
            return;
        }

        // Extraction runs only when a zip name is set. Failures here are only logged, and the task
        // carries on to the locale lookup, which may then find no file.
        if (this.request.translationZipName != null) {
            // An empty name yields the destination directory itself, against which each entry's
            // canonical path is checked.
            String path = ViewUtils.getFilePath("");
            String zipPath = ViewUtils.getFilePath(this.request.translationZipName);

            FileInputStream fis = null;
            ZipInputStream zis = null;
            try {
                int size;
                byte[] buffer;
                fis = new FileInputStream(zipPath);
                zis = new ZipInputStream(new BufferedInputStream(fis));
                ZipEntry ze;
                // Entries are copied in chunks of 1024 bytes.
                buffer = new byte[1024];
                while (true) {
                    ze = zis.getNextEntry();
                    if (ze == null) {
                        zis.close();
                        break;
                    }
                    String filename = ze.getName();
                    FileOutputStream fos = null;
                    File unzipFile = new File(path, filename);
                    String canonicalPath = unzipFile.getCanonicalPath();

                    // Entries resolving outside the destination directory stop the extraction
                    String resolvedFile = null;
                    // Appending the separator stops a sibling directory that shares the name
                    // prefix from matching; for example, a path under .../files2 does not start
                    // with .../files/.
                    if (canonicalPath.startsWith(new File(path).getCanonicalPath() + File.separator)) {
                        resolvedFile = canonicalPath;
                    }

                    if (resolvedFile == null) {
                        Logger2.error("ZIP entry tried to write outside destination directory");
                        break;
                    }

                    if (ze.isDirectory()) {
                        File dir = new File(resolvedFile);
                        dir.mkdirs();
                    } else {
                        File dir = new File(resolvedFile);
                        File parent = dir.getParentFile();
                        // Parent directories are created first because a file entry may come
                        // before its directory entry, or have none.
                        parent.mkdirs();
                        fos = new FileOutputStream(resolvedFile);
                        try {
                            while ((size = zis.read(buffer)) != -1) {
                                fos.write(buffer, 0, size);
                            }
                        } finally {
                            // The output file is closed even when a read fails, before the
                            // exception reaches the outer catch.
                            fos.close();
                        }
                        zis.closeEntry();
                    }
                }
            } catch (Exception ex) {
                Logger2.error("Could not unzip item " + ex.getMessage());
            } finally {
                // Closing the ZipInputStream also closes the wrapped file stream, so fis is closed
                // directly only when zis was never created.
                try {
                    if (zis != null) {
                        zis.close();
                    } else if (fis != null) {
                        fis.close();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        String localization = null;
        boolean isLocaleAvailable = true;
        if (this.request.localizationContract != null) {
            LocaleManager localeManager = LocaleManager.getInstance();

            String requestLocale = localeManager.resolveLocale(locale, this.request.localizationContract.supportedLocales);
            // A null result from resolveLocale means no match, so the contract's default is used
            // and the fallback is recorded.
            if (requestLocale == null) {
                requestLocale = this.request.localizationContract.defaultLocale;
                isLocaleAvailable = false;
            }

            LocalizationContract localizationContract = this.request.localizationContract;

            if ((requestLocale != null) && (localizationContract != null)) {
                // The file name comes from the template with its placeholder replaced; template
                // loc_{lang}.gz with placeholder {lang} and locale fr gives loc_fr.gz.
                localization = localizationContract.urlTemplate.replace(localizationContract.localePlaceholder, requestLocale);
            }

            if (localization != null) {
                String transZip = ViewUtils.getFilePath(localization);

                byte[] byteArray = null;

                StringBuilder res = new StringBuilder();
                try {
                    File f = new File(transZip);
                    // The whole file is read into memory at its on-disk size before decompression,
                    // and a missing file makes the stream constructor throw, which leaves the
                    // builder empty.
                    byteArray = new byte[(int) f.length()];
                    InputStream fis = new FileInputStream(f);
                    InputStream inputStream = new BufferedInputStream(fis);
                    DataInputStream dataIs = new DataInputStream(inputStream);
                    try {
                        dataIs.readFully(byteArray);
                    } finally {
                        dataIs.close();
                    }

                    ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
                    GZIPInputStream inflater = new GZIPInputStream(bais);
                    BufferedReader bf = new BufferedReader(new InputStreamReader(inflater, "UTF-8"));

                    String line;
                    // Lines are concatenated without newline characters.
                    while ((line = bf.readLine()) != null) {
                        res.append(line);
                    }
                    bf.close();
                    inflater.close();
                    bais.close();
                } catch (Exception ex) {
                    Logger2.error(ex.getMessage());
                }

                String resStr = res.toString();

                // Any read, gzip or decoding failure ends here as an empty string. The callback is
                // told of the failure, but unlike a parse failure no BroadcastHub event is posted.
                if (TextUtils.isEmpty(resStr)) {
                    if (this.callback != null) {
                        this.callback.onFailure();
                    }
                    return;
                }

                try {
                    // From here on, a JSON or property error is reported as a translation in an
                    // invalid format.
                    JSONObject localizationJsonObj = new JSONObject(resStr);
                    LocalizationProperties prop = new LocalizationProperties(localizationJsonObj);

                    // The registry is updated before the callback and the broadcast run, so
                    // listeners see the new localization already applied.
                    this.request.applyLocalization(prop);

                    if (this.callback != null) {
                        this.callback.onSuccess(localizationJsonObj);
                    }
                    Logger2.info("updateCustomLocale = " + LocaleManager.getInstance().getLocale() + ", isSuccess = true");

                    if (!isLocaleAvailable) {
                        message = "Language not available. Language fallback logic applied";
                    }
                    // The broadcast extra is empty on an exact locale match and carries the
                    // fallback notice otherwise.
                    Intent localizationUpdateIntent = new Intent("com.medallia.digital.mobilesdk.localization_action");
                    localizationUpdateIntent.putExtra("com.medallia.digital.mobilesdk.extra_success", message);
                    LocalBroadcaster.getInstance(AppContextHolder.getInstance().getContext()).sendBroadcast(localizationUpdateIntent);
                } catch (Exception ex) {
                    if (this.callback != null) {
                        this.callback.onFailure();
                    }

                    Logger2.info("UpdateCustomLocale = Cant parse property configuration from localization:" + ex.getMessage() + ", isSuccess = false");

                    BroadcastHub.post(new SerializableConfig(ErrorType.TRANSLATION_INVALID_FORMAT));
                }
            } else {
                // Reached when there is neither a resolved locale nor a default, so no file name
                // can be built.
                Logger2.error(message);

                if (this.callback != null) {
                    this.callback.onFailure();
                }

                Logger2.info("UpdateCustomLocale = Failed unzip translation isSuccess = false");
            }

        } else {

            // Without a localization contract no locale file can be chosen, so the update fails
            // even if the zip was extracted.
            if (this.callback != null) {
                this.callback.onFailure();
            }

            Logger2.info("UpdateCustomLocale = Missing localizationContract, isSuccess = false");
        }
    }
}
