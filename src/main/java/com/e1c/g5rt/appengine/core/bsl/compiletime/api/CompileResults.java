/*
 * Contract for compiling procedures against a metadata object, either from a signature or from
 * source text. Each compilation reports an optional syntax error plus compiler messages grouped by
 * execution environment. A result counts as valid only when there is no syntax error and no
 * environment reported an ERROR message. SignatureParameter carries either a type set or ready
 * signature text for a parameter.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.CompilerMessage;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.util.List;
import java.util.Map;

public interface CompileResults {

    MetaType getMetadataObject();

    CompileResult compileWithSignature(String parentName, G5TypeSet returnType, String procedureName, List<SignatureParameter> parameters);

    CompileResult compile(String procedureName, String procedureSources, List<SignatureParameter> parameters);

    void reset();

    final class CompileResult {
        @Nullable public final SyntaxError syntaxError;
        public final Map<IEnvironmentType, List<CompilerMessage>> resultsByEnvironment;

        /**
         * The syntax error is null when parsing succeeded.
         */
        public CompileResult(SyntaxError syntaxError, Map<IEnvironmentType, List<CompilerMessage>> resultsByEnvironment) {
            this.syntaxError = syntaxError;
            this.resultsByEnvironment = resultsByEnvironment;
        }
        /**
         * Warnings and other non-ERROR severities do not invalidate a result, so an empty message
         * map with no syntax error is valid.
         */
        public boolean isValid() {
            if (syntaxError != null) {
                return false;
            }
            for (List<CompilerMessage> items : resultsByEnvironment.values()) {
                for (CompilerMessage item : items) {
                    if (item.getSeverity() == CompilerMessage.Severity.ERROR) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Exactly one of types and signatureText is set, depending on which constructor built the
     * parameter.
     */
    final class SignatureParameter {

        private final String name;
        private final G5TypeSet types;
        private final String signatureText;

        public SignatureParameter(String name, G5TypeSet types) {
            this.name = name;
            this.types = types;
            this.signatureText = null;
        }

        public SignatureParameter(String name, String signatureText) {
            this.name = name;
            this.types = null;
            this.signatureText = signatureText;
        }

        public String getName() {
            return name;
        }

        /**
         * Literal signature text wins when present; otherwise the text is rendered from the type
         * set in the requested language.
         */
        public String toSignatureText(LangAlias languageAlias) {
            return this.signatureText != null
                    ? this.signatureText
                    : types.getSignature(languageAlias);
        }
    }
}
